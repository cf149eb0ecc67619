package app.layoutmods

import androidx.compose.ui.unit.Dp

/** A layout node that places its content [x], [y] from where it would be (mirrored in RTL when [rtlAware]). */
class OffsetNode(var x: Dp, var y: Dp, var rtlAware: Boolean)
