package app.product

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.prefs.UserSession
import app.services.EcommerceTracker
import com.elmerio.models.Product
import com.like.LikeButton

/**
 * A product's cell in a grid or list of products: the list hands it the taps' callbacks (add to cart, image, "notify me", heart) and the click
 * listeners of this package read them; the heart is taken back when the customer is not signed in.
 */
class ProductCellHolder(
    itemView: View,
    val analyticsEvents: EcommerceTracker,
    val userShare: UserSession,
) : RecyclerView.ViewHolder(itemView) {

    val context: Context get() = itemView.context

    /** Add to cart: the product's id and type. */
    var argOnAddToCartClick: ((Long, String?) -> Unit)? = null

    var argOnImageClick: ((Product) -> Unit)? = null

    /** "Notify me when available": the product's id and its notify-me feature. */
    var argOnNotifyMeClick: ((Long, Product.AvailabilityNotify?) -> Unit)? = null

    /** The heart: the product's id and whether it is now liked. */
    @get:JvmName("getArgOnBtnLikeClick\$app_automation_appRelease")
    var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null

    /** The heart of the grid style. */
    @JvmField
    var gridLikeButton: LikeButton? = null

    /** The heart of the list. */
    @JvmField
    var listLikeButton: LikeButton? = null
}
