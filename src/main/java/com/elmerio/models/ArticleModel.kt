/*
 * Holds a blog article that Gson fills from JSON, where `@SerializedName` maps the snake_case
 * keys, and lets it travel between Android components as a Parcelable. `writeToParcel` writes the
 * eight strings first, then each list as a count followed by its elements.
 * `Creator.createFromParcel` reads them back in exactly that order. Each list element is written
 * and read by its own type's `writeToParcel` and `CREATOR`.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArticleModel(
    var id: String? = null,
    var name: String? = null,
    @SerializedName("promotion_title") var promotionTitle: String? = null,
    var description: String? = null,
    var image: String? = null,
    var url: String? = null,
    var author: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    var related: ArrayList<BlogArticle> = ArrayList(),
    var tags: ArrayList<BlogTag> = ArrayList(),
    var categories: ArrayList<CustomBlogsModel.BlogCategory> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(promotionTitle)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeString(author)
        parcel.writeString(createdAt)
        // The size goes before the elements so the reader knows how many to read back. For
        // example, two related articles write 2 and then both entries.
        parcel.writeInt(related.size)
        related.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ArticleModel> {
        override fun createFromParcel(parcel: Parcel): ArticleModel {
            // The constructor arguments are positional, so the reads must follow the write order
            // exactly. Swapping two reads would silently put one field's value into another.
            return ArticleModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<BlogArticle>(size).apply {
                        // Reads exactly `size` elements from the parcel, so a written size of 0
                        // gives an empty list.
                        repeat(size) {
                            add(BlogArticle.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<BlogTag>(size).apply {
                        repeat(size) {
                            add(BlogTag.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<CustomBlogsModel.BlogCategory>(size).apply {
                        repeat(size) {
                            add(CustomBlogsModel.BlogCategory.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ArticleModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleModel> = Creator()
    }
}
