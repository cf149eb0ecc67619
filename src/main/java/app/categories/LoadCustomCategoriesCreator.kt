package app.categories

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.CustomCategoriesModel.CustomCategory
import kotlinx.parcelize.parcelableCreator

/** Reads a [LoadCustomCategories] back as [LoadCustomCategories.writeToParcel] wrote it. */
class LoadCustomCategoriesCreator : Parcelable.Creator<LoadCustomCategories> {
    override fun createFromParcel(parcel: Parcel): LoadCustomCategories {
        val size = parcel.readInt()
        val categories = ArrayList<CustomCategory>(size)
        for (i in 0 until size) {
            categories.add(parcelableCreator<CustomCategory>().createFromParcel(parcel))
        }
        return LoadCustomCategories(categories)
    }

    override fun newArray(size: Int): Array<LoadCustomCategories?> = arrayOfNulls(size)
}
