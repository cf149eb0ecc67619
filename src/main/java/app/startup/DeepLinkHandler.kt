/*
 * Waits 350 ms, then, if the activity reports it can take a deep link, parses the launch intent
 * and posts the parsed link to the fragment manager as a fragment result.
 */
package app.startup

import bundles.BundleHelper
import android.content.Intent
import com.elmerio.features.mainActivity.MainActivity
import hb.DeepLinkParser
import kotlinx.coroutines.delay

class DeepLinkHandler(private val activity: MainActivity, private val intent: Intent) {
    suspend fun run() {
        delay(350)
        if (activity.canHandleDeepLink()) {
            val link = DeepLinkParser.parse(activity, intent)
            // A null parse posts nothing, so listeners only ever receive a real link.
            if (link != null) {
                activity.supportFragmentManager.setFragmentResult(
                    "deep_linking",
                    BundleHelper.bundleOf(Pair("deep_linking", link))
                )
            }
        }
    }
}
