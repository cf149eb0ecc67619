package app.productdetails.actions

import android.os.Parcel
import app.base.BaseAction
import com.elmerio.models.ProductDetails

/** The product's size guides (its details' or the platform's `products/{id}/size-guides`), for the size guide sheet. */
data class GetSizeGuides(val sizeGuidesList: ArrayList<ProductDetails.SizeGuides>) : BaseAction() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sizeGuidesList.size)
        for (guide in sizeGuidesList) guide.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = GetSizeGuidesCreator()
    }
}
