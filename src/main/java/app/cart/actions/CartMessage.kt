package app.cart.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator

/** A message about the cart, to show. */
data class CartMessage(val message: String?) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CartMessage> = ParcelableCreator(23) as Parcelable.Creator<CartMessage>
    }
}
