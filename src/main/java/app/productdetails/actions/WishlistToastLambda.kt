package app.productdetails.actions

import app.shared.ShowSuccessMessage
import app.startup.ParcelHelper
import com.google.gson.JsonElement as o_2
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

class WishlistToastLambda(
    val isAdded: Boolean,
    val model: ProductDetailsViewModel
) : Function1<o_2, Unit> {
    override fun invoke(response: o_2) {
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
