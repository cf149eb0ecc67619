package app.layoutmods

import androidx.compose.ui.unit.Dp

/** The node of an offset modifier element: its content moves by [x], [y] (mirrored in RTL when [rtlAware]). */
class OffsetElementNode(var x: Dp, var y: Dp, var rtlAware: Boolean)
