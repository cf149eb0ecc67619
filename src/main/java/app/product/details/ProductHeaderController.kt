/*
 * Holds the product header's binding, tracker, session, language data and click callbacks for the
 * handler classes that receive it. It also performs the favourite action. The handlers read its
 * fields and callbacks directly.
 */
package app.product.details

import app.databinding.AbstractHostStoreBinding

import androidx.cardview.widget.CardView

import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.AppData

import app.prefs.UserSession

import app.services.EcommerceTracker

import app.callbacks.ProductFavoriteState

class ProductHeaderController(
    val headerView: AbstractHostStoreBinding,
    val analyticsEvents: EcommerceTracker,
    val appData: AppData,
    val languageWords: LanguageWords,
    val userShared: UserSession,
    val cardView: CardView?,
    val onProductFavoriteClicked: Function2<Any?, Any?, Any?> ,
    val onProductImageClicked: Function2<Any?, Any?, Any?>) {

    var favoriteEnabled: Boolean = true

    val productFavoriteState = ProductFavoriteState()

    /**
     * Marks both like buttons as liked and passes true with the product id to the favourite
     * callback. The wishlist event is logged only for logged-in users, using the header root's
     * context.
     */
    fun applyFavorite(product: ProductDetails) {
        headerView.likeButton.setLiked(true)
        headerView.shareLikeButton.setLiked(true)
        onProductFavoriteClicked(true, product.id)
        if (userShared.isLoggedIn()) {
            analyticsEvents.logAddToWishlist(product, headerView.root.context)
        }

    }

}
