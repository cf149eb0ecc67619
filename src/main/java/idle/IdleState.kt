package idle

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

/** The state of nothing going on. */
object IdleState : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<IdleState> = ParcelCreator(29) as Parcelable.Creator<IdleState>
}
