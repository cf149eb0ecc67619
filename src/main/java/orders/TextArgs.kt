package orders

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

/** An order screen's argument: a text. */
data class TextArgs(val text: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<TextArgs> = ParcelCreator(2) as Parcelable.Creator<TextArgs>
    }
}
