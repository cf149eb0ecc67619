/*
 * Reads LoadTopMenuElements back from a parcel in the order its writeToParcel uses: the category
 * count and entries, a color presence flag with an optional long, then the side-menu flag.
 */
package app.categories

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elmerio.models.CustomCategoriesModel.CustomCategory

class LoadTopMenuElementsCreator : Parcelable.Creator<LoadTopMenuElements> {
    override fun createFromParcel(parcel: Parcel): LoadTopMenuElements {
        val categoriesSize = parcel.readInt()
        val categories = ArrayList<CustomCategory>(categoriesSize)
        for (i in 0 until categoriesSize) {
            categories.add(parcelableCreator<CustomCategory>().createFromParcel(parcel))
        }
        val unSelectedColorTag = parcel.readInt()
        // Only a flag of 0 means no color; any other flag makes it read the following long.
        val unSelectedColor = if (unSelectedColorTag == 0) null else parcel.readLong()
        // Any nonzero int reads as true. For example, reading int 2, two entries, int 0 and int 1
        // yields two categories, a null color and showSideMenu true.
        val showSideMenu = parcel.readInt() != 0
        return LoadTopMenuElements(
            categories = categories,
            unSelectedColor = unSelectedColor,
            showSideMenu = showSideMenu
        )
    }

    override fun newArray(size: Int): Array<LoadTopMenuElements?> {
        return arrayOfNulls(size)
    }
}
