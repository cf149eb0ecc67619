/*
 * Carries a cart item count as a parcelable API result, writing only the count to the parcel and
 * comparing and hashing by that count alone.
 */
package app.cart.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator

class CartItemsCountSuccess(val cartItemsCount: Int) : ApiResult() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cartItemsCount)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "GetCartItemsCountSuccess(cartItemsCount=$cartItemsCount)"

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CartItemsCountSuccess

        if (cartItemsCount != other.cartItemsCount) return false

        return true
    }

    override fun hashCode(): Int {
        return cartItemsCount.hashCode()
    }

    /**
     * Reading back is delegated to ParcelableCreator with kind 22, which has to read a single int
     * to match writeToParcel.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(22) as Parcelable.Creator<CartItemsCountSuccess>
    }
}
