package app.cart.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator
import com.elmerio.models.OfferModel

/** The cart's offers, loaded (null when there are none to show). */
data class OffersResult(val offers: ArrayList<OfferModel>?) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (offers == null) {
            out.writeInt(0)
            return
        }
        out.writeInt(1)
        out.writeInt(offers.size)
        for (offer in offers) {
            offer.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OffersResult> = ParcelableCreator(27) as Parcelable.Creator<OffersResult>
    }
}
