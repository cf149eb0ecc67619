package app.geometry

/** An x/y pair of ints packed in a long, as Compose's `IntOffset` keeps it. */
object IntOffsets {
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
