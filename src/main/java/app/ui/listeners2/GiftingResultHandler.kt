/*
 * Turns a gifting response into a redirect event for GiftingSystemViewModel, and kind chooses how
 * the URL is read.
 */
package app.ui.listeners2

import com.google.gson.JsonObject
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel
import com.elmerio.models.ResponseModel

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Kind 0 forwards the "redirect" value; other kinds forward the "url" value of the response data.
class GiftingResultHandler(
    val viewModel: GiftingSystemViewModel,
    val kind: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val data = obj as JsonObject
                // Gson's get returns null for a missing key, so calling asString then throws; kind
                // 0 needs "redirect" present.
                val url = data.get("redirect").asString
                viewModel.handleEvent(GiftingSystemEvents.RedirectEvent(url))
            }

            else -> {
                val resp = obj as ResponseModel<*>
                val payload = resp.data as JsonObject?
                if (payload?.has("url") == true) {
                    val url = (resp.data as JsonObject).get("url")?.asString
                    viewModel.handleEvent(GiftingSystemEvents.UrlRedirectEvent(url))
                }
            }
        }
    }
}
