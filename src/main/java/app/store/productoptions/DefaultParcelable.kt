/*
 * Singleton ApiResult with no fields that writes only the int 1 to a parcel; its CREATOR is a
 * ParcelCreator built with 4.
 */
package app.store.productoptions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.cart.actions.ParcelCreator

object DefaultParcelable : ApiResult() {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultParcelable> = ParcelCreator(4) as Parcelable.Creator<DefaultParcelable>

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, because the object holds no state of its own.
        dest.writeInt(1)
    }
}
