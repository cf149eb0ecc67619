/*
 * Wraps the price quote returned by a special-price request as a parcelable API result, writing
 * only the quote and comparing and hashing by it.
 */
package app.cart.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.RequestPriceQuote

class RequestSpecialPriceSuccess(val quote: RequestPriceQuote) : ApiResult() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        quote.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "RequestSpecialPriceSuccess(quote=$quote)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestSpecialPriceSuccess

        if (quote != other.quote) return false

        return true
    }

    override fun hashCode(): Int {
        return quote.hashCode()
    }

    companion object {
        /**
         * Uses ParcelCreator kind 1, which reads the quote back with RequestPriceQuote.CREATOR to
         * mirror the write above. The sibling result types use ParcelableCreator instead.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(1) as Parcelable.Creator<RequestSpecialPriceSuccess>
    }
}
