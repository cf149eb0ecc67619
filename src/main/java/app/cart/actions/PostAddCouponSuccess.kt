/*
 * Wraps the cart returned after adding a coupon as a parcelable API result. Only the CartModel is
 * written, through its own writeToParcel, and equality and hashing follow the cart.
 */
package app.cart.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator
import com.elmerio.models.CartModel

class PostAddCouponSuccess(val cartItems: CartModel) : ApiResult() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        cartItems.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "PostAddCouponSuccess(cartItems=$cartItems)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PostAddCouponSuccess

        if (cartItems != other.cartItems) return false

        return true
    }

    override fun hashCode(): Int {
        return cartItems.hashCode()
    }

    companion object {
        /**
         * Reading back is handled by ParcelableCreator with kind 29, which has to read a CartModel
         * in the same layout written above.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(29) as Parcelable.Creator<PostAddCouponSuccess>
    }
}
