package orders

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

/** An order screen's argument: a label. */
data class LabelArgs(val label: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<LabelArgs> = ParcelCreator(4) as Parcelable.Creator<LabelArgs>
    }
}
