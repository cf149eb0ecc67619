package app.measure

/** A length in pixels. */
class DimensionValue(val px: Long)
