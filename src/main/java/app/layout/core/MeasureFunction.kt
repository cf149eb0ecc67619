package app.layout.core

import app.layout.result.MeasureResult
import app.measure.DimensionValue

/** Measures from two lengths. */
class MeasureFunction(val measure: (DimensionValue, DimensionValue) -> MeasureResult?)
