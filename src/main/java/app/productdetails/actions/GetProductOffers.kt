/*
 * Wraps a list of OfferModel objects as a parcelable BaseAction with list-based equality and hash,
 * and a CREATOR obtained from ParcelFactory.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory
import com.elmerio.models.OfferModel

class GetProductOffers(
    val offers: ArrayList<OfferModel>,
) : BaseAction() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetProductOffers> =
            ParcelFactory(23)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetProductOffers) return false

        if (offers != other.offers) return false

        return true
    }

    override fun hashCode(): Int {
        return offers.hashCode()
    }

    override fun toString(): String =
        "GetProductOffers" + "(offers=$offers)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the count and then each offer's record in list order; for example, three offers
        // give int 3 followed by three OfferModel records.
        dest.writeInt(offers.size)
        for (offer in offers) {
            offer.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0
}
