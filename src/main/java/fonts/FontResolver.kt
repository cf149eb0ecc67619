package fonts

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import cache.ResultCache
import sync.LockObject

/** Compose's font-family resolver: its platform adapter loads the system's typefaces. */
class FontResolver(val platformLoader: PlatformFontAdapter = PlatformFontAdapter()) {
    /** The platform's typeface for [request]: the default family's, or a generic family's. */
    fun resolve(request: app.fonts.FontRequest): TypefaceResult {
        val factory = platformLoader.typefaces as TypefaceFactory
        val family = request.family
        return TypefaceResult(if (family is GenericFontFamily) factory.createGeneric(family, request.weight, request.style) else factory.createDefault(request.weight, request.style), true)
    }
}

/** Resolves the families the platform has itself (the default and the generic ones) with [typefaces]. */
class PlatformFontAdapter(val typefaces: Any = TypefaceFactory())

/** A typeface to resolve: a family (null: the default one) in a weight and style. */
data class TypefaceQuery(val family: FontFamily?, val weight: FontWeight, val style: FontStyle)

/** A resolved typeface; a cacheable one is kept in [TypefaceCache]. */
class TypefaceResult(val value: Any, private val cacheable: Boolean) {
    fun isCacheable(): Boolean = cacheable
}

/** The resolved typefaces by query, guarded by [lock]. */
class TypefaceCache(val lock: LockObject = Any(), val results: ResultCache = ResultCache(16))

/** The platform's typefaces: the default family or a generic one (`sans-serif`, `serif`, `monospace`…), in a weight and style. */
class TypefaceFactory {
    fun createDefault(weight: FontWeight, style: FontStyle): Typeface = create(Typeface.DEFAULT, weight, style)

    fun createGeneric(family: GenericFontFamily, weight: FontWeight, style: FontStyle): Typeface =
        create(Typeface.create(family.name, Typeface.NORMAL), weight, style)

    private fun create(base: Typeface, weight: FontWeight, style: FontStyle): Typeface =
        Typeface.create(base, weight.weight, style == FontStyle.Italic)
}
