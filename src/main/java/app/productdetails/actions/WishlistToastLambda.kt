/*
 * Shows a translated success message once a wishlist request returns, choosing the add or remove
 * text from isAdded, and ignores the response body itself.
 */
package app.productdetails.actions

import app.shared.ShowSuccessMessage
import app.startup.ParcelHelper
import com.google.gson.JsonElement
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

class WishlistToastLambda(
    val isAdded: Boolean,
    val model: ProductDetailsViewModel
) : Function1<JsonElement, Unit> {
    override fun invoke(response: JsonElement) {
        // The message goes out through postResult, with its text looked up in the model's
        // translations dictionary.
        model.postResult(
            ShowSuccessMessage(
                if (isAdded)
                    ParcelHelper.translate(model.translations, "add_to_wishlist")
                else
                    ParcelHelper.translate(
                        dictionary = model.translations,
                        key = "remove_from_wishlist"
                    )
            )
        )
    }
}
