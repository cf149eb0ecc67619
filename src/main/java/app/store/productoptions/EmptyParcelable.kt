/*
 * Singleton ApiResult with no fields that writes only the int 1 to a parcel; its CREATOR is a
 * ParcelCreator built with 3.
 */
package app.store.productoptions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.cart.actions.ParcelCreator

object EmptyParcelable : ApiResult() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelable> = ParcelCreator(3) as Parcelable.Creator<EmptyParcelable>

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing else is written, because the object holds no state of its own.
        parcel.writeInt(1)
    }
}
