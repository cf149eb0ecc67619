package draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

/** A draw-with-cache node (Compose UI's, internal there): the block that builds its cached drawing. */
class CacheDrawNode(val block: CacheDrawScope.() -> DrawResult)
