package app.ui.sheet

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A layout's graphics-layer settings, applied as its content is placed. */
class CallbackHolder(val layerBlock: GraphicsLayerScope.() -> Unit)
