/*
 * Carries a list of offers as a parcelable API result, written as a count followed by each offer.
 * Equality and hashing follow the list, so they depend on OfferModel's own equals and hashCode.
 */
package app.cart.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator
import com.elmerio.models.OfferModel
import java.util.ArrayList

class GetProductOffers(val offers: ArrayList<OfferModel>) : ApiResult() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Size first, then each offer in order
        out.writeInt(offers.size)
        for (offer in offers) {
            // Each offer writes itself with the same flags, so a reader must read exactly
            // offers.size records back in this order.
            offer.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "GetProductOffers(offers=$offers)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetProductOffers

        if (offers != other.offers) return false

        return true
    }

    override fun hashCode(): Int {
        return offers.hashCode()
    }

    companion object {
        /**
         * Unparceling goes through ParcelableCreator with kind 25.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(25) as Parcelable.Creator<GetProductOffers>
    }
}
