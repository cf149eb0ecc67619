package app.layout.result

import app.measure.DimensionValue

/** A measured size. */
class MeasureResult(val width: DimensionValue, val height: DimensionValue)
