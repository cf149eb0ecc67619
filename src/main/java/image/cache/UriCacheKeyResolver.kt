/*
 * Builds Coil memory-cache keys from Uri data. Resource URIs get the night-mode bits appended, so
 * light and dark variants of the same resource are cached under different keys.
 */
package image.cache

import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import imaging.ImageResourceHelper
import coil.key.Keyer
import coil.request.Options

class UriCacheKeyResolver : Keyer<Any> {
    override fun key(data: Any, context: Options): String? {
        // The data must be a Uri; any other type makes this cast throw.
        val uri = data as Uri

        return when (uri.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                val uiMode = context.context.resources.configuration.uiMode
                // Loads the helper class; the value itself is not used
                val bitmapConfigs: Array<Bitmap.Config> = ImageResourceHelper.bitmapConfigs
                // For example, in night mode the masked value is UI_MODE_NIGHT_YES (32), giving
                // "<uri>-32".
                uri.toString() + "-" + (uiMode and Configuration.UI_MODE_NIGHT_MASK)
            }
            else -> uri.toString()
        }
    }
}
