package app.layoutmods

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/** A layout node that places its content at the pixel [offset] read at placement (mirrored in RTL when [rtlAware]). */
class OffsetLambdaNode(var offset: (Density) -> IntOffset, var rtlAware: Boolean)
