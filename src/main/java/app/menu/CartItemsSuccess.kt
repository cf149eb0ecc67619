/*
 * Parcelable success result wrapping one cart model. Equality and hashing depend only on that
 * cart.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.CartModel
import parcel.ParcelCreator
import app.blog.article.ApiResult

class CartItemsSuccess(val cartItems: CartModel): ApiResult(), Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartItemsSuccess) return false

        if (cartItems != other.cartItems) return false

        return true
    }

    override fun hashCode(): Int =  cartItems.hashCode()

    override fun toString(): String {
        return "GetCartItemsSuccess(cartItems=$cartItems)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the cart's own fields are written to the parcel, with nothing written before or
        // after them.
        cartItems.writeToParcel(out, flags)
    }

    companion object {
        /**
         * Rebuilding from a parcel is handed to the shared ParcelCreator helper with a fixed
         * integer argument.
         */
        @JvmField val CREATOR: Parcelable.Creator<CartItemsSuccess> = ParcelCreator(16)
    }
}
