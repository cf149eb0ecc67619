/*
 * Holds the case and message fields of a comment-send reply, with message filled from the msg JSON
 * key, and parcels both as nullable strings.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendCommentResponse(
    val case: String? = null,
    @SerializedName("msg")
    val message: String? = null
) : Parcelable {

    /**
     * Fields are read back in the order writeToParcel writes them, case before message; changing
     * the order on one side only would swap the two values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(case)
        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendCommentResponse> {
        override fun createFromParcel(parcel: Parcel): SendCommentResponse {
            return SendCommentResponse(parcel)
        }

        override fun newArray(size: Int): Array<SendCommentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
