package geometry

/** Where a window goes and how large it is, in pixels. */
data class LayoutSpec(val x: Int, val y: Int, val width: Int, val height: Int)
