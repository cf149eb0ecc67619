/*
 * Parcelable ApiResult with a product id and a quick-buy flag, restored through ParcelCreator.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult

data class PostQuickAddToCart(val productId: Long, val isQuickBuy: Boolean): ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(productId)
        // The long comes first, then the flag as int 1 or 0; reading in another order would
        // misalign both values.
        out.writeInt(if(isQuickBuy) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PostQuickAddToCart> = ParcelCreator(4) as Parcelable.Creator<PostQuickAddToCart>
    }
}
