package orders

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import com.elmerio.models.OrderDetailsRating

/** An order screen's argument: the order's rating. */
data class RatingArgs(val rating: OrderDetailsRating) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        rating.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<RatingArgs> = ParcelCreator(3) as Parcelable.Creator<RatingArgs>
    }
}
