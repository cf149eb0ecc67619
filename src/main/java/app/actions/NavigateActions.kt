package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.DeepLinking
import app.cart.actions.ParcelCreator

/*
 * The navigation results `app.cart.actions.ParcelCreator` reads (kinds 22 to 29): where to go, and what with.
 */

/** Opens the details of the product [productId]. */
class NavigateToProduct(val productId: Long) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeLong(productId)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(22) as Parcelable.Creator<NavigateToProduct>
    }
}

/** Opens what a deep link names. */
class DeepLinkAction(val deepLink: DeepLinking) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = deepLink.writeToParcel(out, flags)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(28) as Parcelable.Creator<DeepLinkAction>
    }
}

/** A destination with nothing to carry. */
abstract class PlainNavigation : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}

object NavigateToCart : PlainNavigation() {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(24)
}

object NavigateToLogin : PlainNavigation() {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(25)
}

object NavigateToOrders : PlainNavigation() {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(26)
}

object NavigateToProfile : PlainNavigation() {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(27)
}

object NavigateToSearch : PlainNavigation() {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(29)
}
