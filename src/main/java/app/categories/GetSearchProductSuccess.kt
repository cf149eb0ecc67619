/*
 * Success event holding search results as a list of Parcelable products, written as a count
 * followed by each item. Equality and hash follow the list's contents.
 */
package app.categories

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult

class GetSearchProductSuccess(val products : ArrayList<Parcelable>) : ApiResult() {
    companion object CREATOR : Parcelable.Creator<GetSearchProductSuccess> by GetSearchProductSuccessCreator()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSearchProductSuccess) return false

        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        return products.hashCode()
    }

    override fun toString(): String {
        return "GetSearchProductSuccess(products=$products)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(products.size)
        for (item in products) {
            // writeParcelable records each item's class name before its data, so the list may mix
            // different Parcelable types.
            parcel.writeParcelable(item, flags)
        }
    }
}
