/*
 * Event carrying custom categories to load, parcelled as a count and then each category in order.
 * Equality and hash come from the list contents, so two events holding equal categories in the
 * same order are equal.
 */
package app.categories

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.CustomCategoriesModel.CustomCategory

class LoadCustomCategories(val categories: ArrayList<CustomCategory>) : ApiResult() {
    companion object CREATOR : Parcelable.Creator<LoadCustomCategories> by LoadCustomCategoriesCreator()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadCustomCategories) return false

        if (categories != other.categories) return false

        return true
    }

    override fun hashCode(): Int {
        return categories.hashCode()
    }

    override fun toString(): String {
        return "LoadCustomCategories(categories=$categories)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A reader has to take this int count before the entries, or every later read shifts.
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
    }
}
