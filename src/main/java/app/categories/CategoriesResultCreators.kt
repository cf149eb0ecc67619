package app.categories

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.StoreCategory
import kotlinx.parcelize.parcelableCreator

// The categories' results read back as their writeToParcel wrote them (the merged app.cart.actions.ParcelCreator's
// kinds 14-16, which stays pending; written as LoadTopMenuElementsCreator is).

class GetCustomCategoriesSuccessCreator : Parcelable.Creator<GetCustomCategoriesSuccess> {
    override fun createFromParcel(parcel: Parcel) =
        GetCustomCategoriesSuccess(parcelableCreator<CustomCategoriesModel>().createFromParcel(parcel))

    override fun newArray(size: Int): Array<GetCustomCategoriesSuccess?> = arrayOfNulls(size)
}

class GetDefaultCategoriesSuccessCreator : Parcelable.Creator<GetDefaultCategoriesSuccess> {
    override fun createFromParcel(parcel: Parcel): GetDefaultCategoriesSuccess {
        val size = parcel.readInt()
        val categories = ArrayList<StoreCategory>(size)
        repeat(size) { categories.add(parcelableCreator<StoreCategory>().createFromParcel(parcel)) }
        return GetDefaultCategoriesSuccess(categories)
    }

    override fun newArray(size: Int): Array<GetDefaultCategoriesSuccess?> = arrayOfNulls(size)
}

class GetSearchProductSuccessCreator : Parcelable.Creator<GetSearchProductSuccess> {
    override fun createFromParcel(parcel: Parcel): GetSearchProductSuccess {
        val size = parcel.readInt()
        val products = ArrayList<Parcelable>(size)
        repeat(size) { parcel.readParcelable<Parcelable>(GetSearchProductSuccess::class.java.classLoader)?.let(products::add) }
        return GetSearchProductSuccess(products)
    }

    override fun newArray(size: Int): Array<GetSearchProductSuccess?> = arrayOfNulls(size)
}
