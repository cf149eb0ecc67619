package app.ui.sheet

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A sheet's graphics-layer settings, applied as its content is placed. */
class SheetHost(val layerBlock: GraphicsLayerScope.() -> Unit)
