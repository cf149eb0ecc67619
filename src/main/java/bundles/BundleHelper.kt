package bundles

import android.os.Bundle
import androidx.core.os.bundleOf as bundleOfPairs

/** Builds a fragment's or a result's arguments from key-value pairs. */
object BundleHelper {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = bundleOfPairs(*pairs)

    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOfPairs(*pairs)
}
