/*
 * Carries the optional gift image and gift text lists as a parcelable BaseAction, with value
 * equality over both lists. writeToParcel writes each list as a presence flag, then a count and
 * the elements, with images before texts. GetGiftInformationCreator reads that layout back in the
 * same order.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import com.elmerio.models.ImageModel
import com.elmerio.models.ProductDetails

class GetGiftInformation(
    val giftImagesList: ArrayList<ImageModel>?,
    val giftTextsList: ArrayList<ProductDetails.GiftIText>?,
) : BaseAction() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetGiftInformation> = GetGiftInformationCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetGiftInformation) return false

        if (giftImagesList != other.giftImagesList) return false
        if (giftTextsList != other.giftTextsList) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference returns 0, so a null list adds nothing; when both
        // lists are null the result is 0 * 31 + 0 = 0.
        return giftImagesList.hashCode() * 31 + giftTextsList.hashCode()
    }

    override fun toString(): String {
        return "GetGiftInformation(giftImagesList=$giftImagesList, giftTextsList=$giftTextsList)"
    }

    /**
     * Flag 0 stands for a null list. A present but empty list writes 1 and then count 0, so null
     * and empty stay distinct after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val images = giftImagesList
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(dest, flags)
            }
        }
        val texts = giftTextsList
        if (texts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(texts.size)
            for (text in texts) {
                text.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
