package app.actions

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.Product
import kotlinx.parcelize.parcelableCreator

/** Reads an [OpenNotifyMeSheet] back in the order its `writeToParcel` wrote it. */
class OpenNotifyMeSheetCreator : Parcelable.Creator<OpenNotifyMeSheet> {
    override fun createFromParcel(parcel: Parcel): OpenNotifyMeSheet {
        val productId = parcel.readLong()
        val optionId = parcel.readLong()
        return OpenNotifyMeSheet(productId, optionId, parcelableCreator<Product.AvailabilityNotify>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<OpenNotifyMeSheet?> = arrayOfNulls(size)
}
