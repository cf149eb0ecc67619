/*
 * Parcelable success result holding a list of store categories. Equality and hashing follow the
 * list, so results with equal categories in the same order compare equal.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.StoreCategory
import parcel.ParcelCreator
import app.blog.article.ApiResult

class CategoriesSuccess(val categories: ArrayList<StoreCategory>): ApiResult(), Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesSuccess) return false

        if (categories != other.categories) return false

        return true
    }

    override fun hashCode(): Int {
        return categories.hashCode()
    }

    override fun toString(): String {
        return "GetCategoriesSuccess(categories=$categories)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes before the items so a reader knows how many category records to read
        // back. An empty list writes only 0.
        out.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoriesSuccess> = ParcelCreator(17)
    }
}
