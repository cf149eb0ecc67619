/*
 * Holds a quote-request message and its order id, which maps to the order_id JSON key, and passes
 * them between Android components as a Parcelable.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestPriceQuote(
    var message: String,
    @SerializedName("order_id")
    var orderId: Long
) : Parcelable {

    /**
     * Reads message then orderId, the order in which they are written; the !! throws if the parcel
     * holds a null string where message is expected.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeLong(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestPriceQuote> {
        override fun createFromParcel(parcel: Parcel): RequestPriceQuote {
            return RequestPriceQuote(parcel)
        }

        override fun newArray(size: Int): Array<RequestPriceQuote?> {
            return arrayOfNulls(size)
        }
    }

}
