/*
 * Rebuilds a GetGiftInformation from the layout its writeToParcel produces. For the image list and
 * then the text list it reads a flag int, and when the flag is non-zero it reads a count followed
 * by that many element records.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.ImageModel
import com.elmerio.models.ProductDetails

class GetGiftInformationCreator :
    Parcelable.Creator<GetGiftInformation> {

    override fun createFromParcel(
        parcel: Parcel
    ): GetGiftInformation {
        // Any non-zero flag counts as present. For example, the ints 0, 1, 2 followed by two text
        // records give null images and a two-element text list.
        val giftImagesList: ArrayList<ImageModel>? = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<ImageModel>(size).apply {
                repeat(size) { add(ImageModel.CREATOR.createFromParcel(parcel)) }
            }
        }
        var giftTextsList: ArrayList<ProductDetails.GiftIText>? = null
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            giftTextsList = ArrayList<ProductDetails.GiftIText>(size).apply {
                repeat(size) { add(ProductDetails.GiftIText.CREATOR.createFromParcel(parcel)) }
            }
        }
        return GetGiftInformation(
            giftImagesList = giftImagesList,
            giftTextsList = giftTextsList
        )
    }

    override fun newArray(size: Int):
            Array<GetGiftInformation?> {

        return arrayOfNulls(size)
    }
}
