package fonts

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The family a text span asks its typeface of (null: the default one). */
typealias FontFamilyRef = FontFamily

/** The weight asked for. */
typealias FontVariantRef = FontWeight

/** The style asked for, as Compose's `FontStyle` value (0 normal, 1 italic). */
class FontWeightValue(val a: Int)

/** The synthesis allowed, as Compose's `FontSynthesis` value (0 none, 1 all, 2 weight, 3 style). */
class FontStyleValue(val a: Int)

/** Loads the typeface of a family in a weight, style and synthesis: a [FontSuccess] once it is loaded for good, else a result that may still change. */
fun interface FontLoader {
    fun load(family: FontFamilyRef?, variant: FontVariantRef, weight: Int, style: Int): Any
}

/** A typeface loaded for good. */
class FontSuccess(val data: Any)
