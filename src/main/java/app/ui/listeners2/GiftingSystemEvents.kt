package app.ui.listeners2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator
import app.shared.BaseResult

/** What the gifting sheet reports: where to go once a gift order is placed. */
sealed class GiftingSystemEvents : BaseResult() {
    override fun describeContents() = 0

    /** Go on to the address the order's answer named ("redirect"). */
    data class RedirectEvent(val url: String?) : GiftingSystemEvents() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
        }

        companion object {
            @JvmField
            @Suppress("UNCHECKED_CAST")
            val CREATOR: Parcelable.Creator<RedirectEvent> = ParcelableCreator(16) as Parcelable.Creator<RedirectEvent>
        }
    }

    /** Open the address the response's data named ("url"). */
    data class UrlRedirectEvent(val url: String?) : GiftingSystemEvents() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
        }

        companion object {
            @JvmField
            @Suppress("UNCHECKED_CAST")
            val CREATOR: Parcelable.Creator<UrlRedirectEvent> = ParcelableCreator(15) as Parcelable.Creator<UrlRedirectEvent>
        }
    }
}
