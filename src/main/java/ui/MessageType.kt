package ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator

/** The kind of message a message sheet shows (its `type` argument). */
enum class MessageType : Parcelable {
    SUCCESS;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<MessageType> = ParcelableCreator(13) as Parcelable.Creator<MessageType>
    }
}
