/*
 * Event for the top menu: its custom categories, an optional unselected color and whether a side
 * menu is shown. writeToParcel lays these out in a fixed order that LoadTopMenuElementsCreator
 * mirrors, with int markers for the nullable color and the boolean. equals and hashCode cover all
 * three fields.
 */
package app.categories

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.CustomCategoriesModel.CustomCategory

class LoadTopMenuElements(val categories: ArrayList<CustomCategory>, val unSelectedColor : Long?, val showSideMenu : Boolean) : ApiResult() {
    companion object CREATOR : Parcelable.Creator<LoadTopMenuElements> by LoadTopMenuElementsCreator()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadTopMenuElements) return false

        if (categories != other.categories) return false
        if (unSelectedColor != other.unSelectedColor) return false
        if (showSideMenu != other.showSideMenu) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categories.hashCode()
        // A null color contributes 0 to the hash, and the boolean contributes 1 or 0.
        result = 31 * result + (unSelectedColor?.hashCode() ?: 0)
        result = 31 * result + (if (showSideMenu) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LoadTopMenuElements(categories=$categories, unSelectedColor=$unSelectedColor, showSideMenu=$showSideMenu)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        for (item in categories) {
            item.writeToParcel(parcel, flags)
        }
        // The nullable color is written as an int presence flag, followed by the long only when it
        // is present. A null color writes just 0, while a color writes 1 and then its value.
        if (unSelectedColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(unSelectedColor)
        }
        // The boolean is written as int 1 or 0. For example, two categories, a null color and
        // showSideMenu true produce int 2, two entries, int 0, int 1.
        parcel.writeInt(if (showSideMenu) 1 else 0)
    }


}
