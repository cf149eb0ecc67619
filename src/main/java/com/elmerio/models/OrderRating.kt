/*
 * Holds an order's rating as Gson reads it from JSON and passes it between Android components as a
 * Parcelable. Each nullable field is written as an int flag (0 for null, 1 otherwise), followed by
 * its value only when the flag is 1.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderRating(
    @SerializedName("id")
    val realId: Long? = 0,
    @SerializedName("feedback_status")
    val feedbackStatus: FeedbackStatusType? = FeedbackStatusType.Waiting,
    @SerializedName("fake-id")
    val id: Long? = 0
) : Parcelable {
    enum class FeedbackStatusType {
        @SerializedName("waiting")
        Waiting,

        @SerializedName("done")
        Done
    }

    /**
     * Reads realId, feedbackStatus, then id, in the order writeToParcel writes them; changing the
     * order on one side only misreads every later field.
     */
    companion object CREATOR : Parcelable.Creator<OrderRating> {
        override fun createFromParcel(parcel: Parcel): OrderRating = OrderRating(
            realId = if (parcel.readInt() == 0) null else parcel.readLong(),
            feedbackStatus = if (parcel.readInt() == 0) null else FeedbackStatusType.valueOf(parcel.readString()!!),
            id = if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<OrderRating?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (realId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(realId)
        }
        if (feedbackStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant is stored by name, so reading it back relies on valueOf finding that
            // same name.
            parcel.writeString(feedbackStatus.name)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
    }
}
