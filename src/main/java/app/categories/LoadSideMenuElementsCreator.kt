/*
 * Rebuilds LoadSideMenuElements from a parcel in the layout its writeToParcel uses: an int count,
 * that many CustomCategory entries, then one CategoriesDesign.
 */
package app.categories

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elmerio.models.CustomCategoriesModel.CategoriesDesign
import com.elmerio.models.CustomCategoriesModel.CustomCategory

class LoadSideMenuElementsCreator : Parcelable.Creator<LoadSideMenuElements> {
    override fun createFromParcel(parcel: Parcel): LoadSideMenuElements {
        val categoriesSize = parcel.readInt()
        val categories = ArrayList<CustomCategory>(categoriesSize)
        for (i in 0 until categoriesSize) {
            // parcelableCreator fetches the type's creator, and each createFromParcel call
            // consumes one entry from the parcel's current position.
            categories.add(parcelableCreator<CustomCategory>().createFromParcel(parcel))
        }
        val design = parcelableCreator<CategoriesDesign>().createFromParcel(parcel)
        // Named arguments bridge the read order, which puts categories first, and the constructor
        // order, which puts design first.
        return LoadSideMenuElements(
            categories = categories,
            design = design
        )
    }

    override fun newArray(size: Int): Array<LoadSideMenuElements?> {
        return arrayOfNulls(size)
    }
}
