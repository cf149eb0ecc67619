/*
 * Holds one blog article's text fields, image, author, creation time and tags as parsed from JSON,
 * with created_at mapped to createdAt. It also flattens itself to and from an Android Parcel. The
 * Parcel constructor reads in exactly the order writeToParcel writes, and CREATOR sends the
 * platform's unparcelling to that constructor.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BlogArticle(
    var id: String? = null,
    var name: String? = null,
    val summary: String? = null,
    var image: String? = null,
    var author: String? = null,
    @field:SerializedName("created_at") var createdAt: String? = null,
    var tags: ArrayList<BlogTag>? = null
) : Parcelable {
    /**
     * The six readString calls fill id, name, summary, image, author and createdAt in that order;
     * a nonzero flag then means a size and that many tags follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<BlogTag>(size).apply {
                for (i in 0 until size) {
                    // Tags are read through BlogTag.CREATOR but written with writeToParcel, so
                    // both sides rely on BlogTag reading back exactly what it writes.
                    add(BlogTag.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(summary)
        parcel.writeString(image)
        parcel.writeString(author)
        parcel.writeString(createdAt)
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then the list size, then each tag.
            parcel.writeInt(1)
            // Example: two tags write 1, 2, then both tag bodies; an empty list writes 1, 0 and
            // reads back as an empty list, not null.
            parcel.writeInt(tags!!.size)
            tags!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlogArticle> = object : Parcelable.Creator<BlogArticle> {
            override fun createFromParcel(parcel: Parcel): BlogArticle {
                return BlogArticle(parcel)
            }

            override fun newArray(size: Int): Array<BlogArticle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
