/*
 * Reads a GetSizeGuides back from a parcel as an int count followed by that many SizeGuides
 * records, each built by the SizeGuides CREATOR in order.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.ProductDetails

class GetSizeGuidesCreator :
    Parcelable.Creator<GetSizeGuides> {

    override fun createFromParcel(
        parcel: Parcel
    ): GetSizeGuides {
        // No null flag is read, so the result always holds a list, and a count of 0 gives an empty
        // one.
        val size = parcel.readInt()
        val sizeGuidesList = ArrayList<ProductDetails.SizeGuides>(size)
        repeat(size) {
            sizeGuidesList.add(ProductDetails.SizeGuides.CREATOR.createFromParcel(parcel))
        }
        return GetSizeGuides(
            sizeGuidesList = sizeGuidesList
        )
    }

    override fun newArray(size: Int): Array<GetSizeGuides?> {
        return arrayOfNulls(size)
    }
}
