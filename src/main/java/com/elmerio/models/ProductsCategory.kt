/*
 * Models a product-category response that Gson fills from the SerializedName keys, and makes it
 * and its nested Category, Features and SortOption types Parcelable. Each writeToParcel and its
 * matching private Parcel constructor must handle fields in the same order. Every nullable
 * non-string field is preceded by an int presence flag, 0 for null and 1 for present, which keeps
 * reader and writer aligned.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductsCategory(
    val category: Category? = null,
    val tag: Tag? = null,
    val features: Features? = null,
    @SerializedName("sort_options")
    val sortOptions: ArrayList<SortOption>? = null
) : ResponseListModel<Product>(), Parcelable {

    @Keep
    data class Category(
        @SerializedName("category_name")
        val categoryName: String? = null,
        @SerializedName("category_id")
        val categoryID: Long? = null,
        @SerializedName("page_title")
        val pageTitle: String? = null
    ) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them; the int before the long is the
         * presence flag, so a 0 yields a null categoryID without consuming a long.
         */
        private constructor(parel: Parcel) : this(
            parel.readString(),
            if (parel.readInt() == 0) null else parel.readLong(),
            parel.readString()
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(categoryName)
            // A nullable Long cannot be written as a plain long, so a flag goes first; for
            // example, categoryID 42 writes 1 then 42, and null writes only 0.
            if (categoryID == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(categoryID!!)
            }
            out.writeString(pageTitle)
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    @Keep
    data class Features(
        val sorting: Boolean? = null,
        val testimonials: Boolean? = null
    ) : Parcelable {
        /**
         * Each Boolean takes a presence int and, if present, a value int, where any nonzero value
         * reads back as true.
         */
        private constructor(parel: Parcel) : this(
            if (parel.readInt() == 0) null else parel.readInt() != 0,
            if (parel.readInt() == 0) null else parel.readInt() != 0,

            ) {

        }

        /**
         * Example: sorting true and testimonials null write the ints 1, 1, 0, and the constructor
         * reads them back as true and null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {

            if (sorting == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (sorting!!) 1 else 0)
            }
            if (testimonials == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (testimonials!!) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Features> {
            override fun createFromParcel(parcel: Parcel): Features {
                return Features(parcel)
            }

            override fun newArray(size: Int): Array<Features?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    @Keep
    data class SortOption(
        var _id: Int? = null,
        val id: String? = null,
        val name: String? = null
    ) : Parcelable {
        /**
         * Mirrors writeToParcel: a presence flag and int for _id, then id and name as strings.
         */
        private constructor(parel: Parcel) : this(
            if (parel.readInt() == 0) null else parel.readInt(),
            parel.readString(),
            parel.readString()

        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (_id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_id!!)
            }
            out.writeString(id)
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<SortOption> {
            override fun createFromParcel(parcel: Parcel): SortOption {
                return SortOption(parcel)
            }

            override fun newArray(size: Int): Array<SortOption?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Reads each field as a presence flag followed, only when the flag is nonzero, by that field's
     * own parcel body, in the order category, tag, features, sortOptions that writeToParcel uses.
     */
    private constructor(parel: Parcel) : this(
        if (parel.readInt() == 0) null else Category.CREATOR.createFromParcel(parel),
        if (parel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parel),
        if (parel.readInt() == 0) null else Features.CREATOR.createFromParcel(
            parel
        ),
        if (parel.readInt() == 0) null else ArrayList<SortOption>()
            .apply {
                // The count written before the list tells how many SortOption bodies follow; a
                // count of 0 gives an empty but non-null list, while a 0 presence flag gives null.
                val req = parel.readInt()
                repeat(req) {
                    add(SortOption.CREATOR.createFromParcel(parel))

                }
            }
    ) {

    }

    /**
     * Nested objects are written inline through their own writeToParcel rather than through
     * writeParcelable, so no class name is stored and the constructor must call the matching
     * CREATOR directly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)

        }
        if (tag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tag.writeToParcel(out, flags)

        }

        if (features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            features.writeToParcel(out, flags)
        }

        // Example: two sort options write 1, 2 and then each option's body, while a null list
        // writes just 0.
        if (sortOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sortOptions.size)
            sortOptions.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductsCategory> {
        override fun createFromParcel(parcel: Parcel): ProductsCategory {
            return ProductsCategory(parcel)
        }

        override fun newArray(size: Int): Array<ProductsCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
