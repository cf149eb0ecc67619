package app.layout.result

import app.measure.DimensionValue

object MeasureResultFactory {
    /** The size of a layout with nothing to measure. */
    fun createResult() = MeasureResult(DimensionValue(0L), DimensionValue(0L))
}
