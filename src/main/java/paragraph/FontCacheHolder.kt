package paragraph

import typefaces.TypefaceTracker

/** A paragraph's typeface loading: its [loader] (a [fonts.FontLoader]) and the typefaces that may still change, the last first. */
class FontCacheHolder(val loader: Any) {
    var cacheStorage: TypefaceTracker? = null
}
