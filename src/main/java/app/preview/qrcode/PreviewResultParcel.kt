/*
 * A Parcelable result with no fields, whose CREATOR and shared EMPTY instance are exposed as
 * static fields.
 */
package app.preview.qrcode

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator
import app.shared.BaseResult

/**
 * Result without payload, shared as a single instance.
 */
class PreviewResultParcel : BaseResult() {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewResultParcel> =
            ParcelableCreator(17) as Parcelable.Creator<PreviewResultParcel>

        @JvmField
        val EMPTY = PreviewResultParcel()
    }
}
