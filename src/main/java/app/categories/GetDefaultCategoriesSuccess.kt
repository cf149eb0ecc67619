/*
 * Success event holding the default store categories. It parcels them as a count followed by each
 * category's own data, and it compares by list contents in order.
 */
package app.categories

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.StoreCategory

class GetDefaultCategoriesSuccess(val categories: ArrayList<StoreCategory>) : ApiResult() {
    companion object CREATOR : Parcelable.Creator<GetDefaultCategoriesSuccess> by GetDefaultCategoriesSuccessCreator()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetDefaultCategoriesSuccess) return false

        if (categories != other.categories) return false

        return true
    }

    override fun hashCode(): Int {
        return categories.hashCode()
    }

    override fun toString(): String {
        return "GetDefaultCategoriesSuccess(categories=$categories)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so a reader knows how many entries follow. For example, two
        // categories write int 2 and then both entries in list order.
        parcel.writeInt(categories.size)
        for (item in categories) {
            item.writeToParcel(parcel, flags)
        }
    }


}
