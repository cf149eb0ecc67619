package hb

import android.content.Context
import android.content.Intent
import com.elmerio.models.DeepLinking

/**
 * Reads the store link the app was opened with (the intent's data): its last path segment is a type letter
 * and an id, `p<id>` a product and `c<id>` a category; any other segment is a category's address.
 */
object DeepLinkParser {
    @JvmStatic
    fun parse(context: Context, intent: Intent?): DeepLinking? {
        val segment = intent?.data?.lastPathSegment?.takeIf { it.isNotEmpty() } ?: return null
        val id = segment.substring(1).toLongOrNull()
        return when {
            segment[0] == 'p' && id != null -> DeepLinking(DeepLinking.DeepLinkType.ProductDetails, id)
            segment[0] == 'c' && id != null -> DeepLinking(DeepLinking.DeepLinkType.Category, id)
            else -> DeepLinking(DeepLinking.DeepLinkType.Category, categoryUrl = segment)
        }
    }
}
