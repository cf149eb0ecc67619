package app.fonts

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** A typeface to resolve (Compose's `TypefaceRequest`): a family (null: the default one), weight, style and synthesis. */
data class FontRequest(val family: FontFamily?, val weight: FontWeight, val style: FontStyle, val synthesis: FontSynthesis, val cacheKey: Any?)
