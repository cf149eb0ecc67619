/*
 * Event carrying the side menu's design and its custom categories. Parcelling writes the
 * categories (a count, then the entries) and then the design, which is the order
 * LoadSideMenuElementsCreator reads back. equals and hashCode cover both fields.
 */
package app.categories

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.CustomCategoriesModel.CategoriesDesign
import com.elmerio.models.CustomCategoriesModel.CustomCategory

class LoadSideMenuElements(val design:CategoriesDesign, val categories:ArrayList<CustomCategory>) : ApiResult() {
    companion object CREATOR : Parcelable.Creator<LoadSideMenuElements> by LoadSideMenuElementsCreator()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadSideMenuElements) return false

        if (categories != other.categories) return false
        if (design != other.design) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categories.hashCode()
        // The hash combines as 31 * categories hash + design hash, so events that are equal under
        // equals always hash alike.
        result = 31 * result + design.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoadSideMenuElements(categories=$categories, design=$design)"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        for (item in categories) {
            item.writeToParcel(parcel, flags)
        }
        // The design goes last, after all categories, to match the creator's read order; writing
        // it earlier would misalign every read after it.
        design.writeToParcel(parcel, flags)
    }



}
