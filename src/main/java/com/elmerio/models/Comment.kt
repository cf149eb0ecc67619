/*
 * Models a review comment with an optional id, creation date, rating, text, customer and one
 * nested reply, and can be passed through a Parcel. It also offers helpers that decide whether the
 * rating and reply areas apply and that format the creation date. Each nullable field except
 * content is written as a 0/1 int marker followed by its value. Nested objects, including the
 * reply, which is itself a Comment, are written inline, so createFromParcel must read fields in
 * the same order and recurse for the reply.
 */
package com.elmerio.models

import app.di.DateFormatter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Comment(
    val id: Long? = null,
    @SerializedName("created_at")
    val createdAt: CreatedAt? = null,
    val rating: Int? = null,
    val content: String? = "",
    val customer: Customer? = null,
    val reply: Comment? = null,

    ) : Parcelable {
    data class CreatedAt(
        val date: String? = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CreatedAt> {
            override fun createFromParcel(parcel: Parcel): CreatedAt {
                return CreatedAt(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CreatedAt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns true when there is no rating or the rating is zero or negative; for example, rating
     * 0 gives true and rating 3 gives false.
     */
    fun showRatingContainer(): Boolean {
        return rating === null || rating!! <= 0
    }

    /**
     * Returns true only when the comment has no reply.
     */
    fun showReplayContainer(): Boolean {
        return reply === null
    }

    /**
     * Returns an empty string when either createdAt or its date is null; otherwise the date is run
     * through DateFormatter's formatDate extension, which the with block brings into scope.
     */
    fun getCommentDate(): String {
        return createdAt?.date?.let { with(DateFormatter) { it.formatDate() } } ?: ""

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else parcel.writeInt(1)
        // The id is written as a long, but only after a 1 marker.
        if (id != null) parcel.writeLong(id!!)
        if (createdAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            createdAt!!.writeToParcel(parcel, flags)
        }
        if (rating == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (rating != null) parcel.writeInt(rating!!)
        // The content is written without a marker, leaving its null handling to writeString and
        // readString.
        parcel.writeString(content)
        if (customer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The customer's fields are written inline and read back through Customer.CREATOR in
            // the matching position.
            customer!!.writeToParcel(parcel, flags)
        }
        if (reply == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Writing a reply recurses into the same method, so a chain of replies is nested one
            // inside another in the parcel.
            reply!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Each read mirrors a write in writeToParcel; for example, 1, id, 0, 1, 5, content, 0,
            // 0 gives a comment with an id, no date, rating 5, no customer and no reply.
            return Comment(
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readLong()
                    }
                },
                parcel.readInt().let { if (it == 0) null else CreatedAt.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else Customer.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // This calls this CREATOR's own createFromParcel to rebuild the nested
                        // reply from the same parcel position.
                        createFromParcel(parcel)
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
