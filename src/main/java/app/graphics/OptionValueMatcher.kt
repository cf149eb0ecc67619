package app.graphics

/** A graphics layer's matrix: its 16 values. */
class OptionValueMatcher(val values: FloatArray = FloatArray(16))
