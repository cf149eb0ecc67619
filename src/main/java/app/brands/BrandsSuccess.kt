/*
 * A success result that carries brands and can be parcelled: writing stores the count and then
 * each brand in order, while reading is left to the shared creator.
 */
package app.brands

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator
import app.shared.BaseResult
import com.elmerio.models.Brand

data class BrandsSuccess(val brands: ArrayList<Brand>) : BaseResult(), Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BrandsSuccess> = ParcelableCreator(19) as Parcelable.Creator<BrandsSuccess>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The size comes first so a reader knows how many brand records follow.
            writeInt(brands.size)
            for (brand in brands) {
                brand.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GetBrandsSuccess(brands=$brands)"
    }
}
