package blank

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

/** A state with nothing in it yet. */
object BlankState : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<BlankState> = ParcelCreator(17) as Parcelable.Creator<BlankState>
}
