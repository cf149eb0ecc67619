/*
 * Describes a bar's settings, read by Gson from JSON and passed between Android components as a
 * Parcelable. The settings are a type, a bg value and optional category-bar options: selected and
 * unselected item colors and an initial index. Every nullable field is written as a 0/1 presence
 * int followed by its value. The enum goes by name and the nested CategoryBar writes its own
 * fields inline, so each Parcel constructor must read in exactly the writer's order.
 */
package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmerio.models.appArchitecture.enums.AssistantBarType

data class AssistantBar(
    val type: AssistantBarType? = null,
    val bg: Long? = null,
    @SerializedName("category_bar")
    val categoryBar: CategoryBar? = null
) : Parcelable {
    data class CategoryBar(
        @SerializedName("selected_item_color")
        val selectedItemColor: Long? = null,
        @SerializedName("unselected_item_color")
        val unselectedItemColor: Long? = null,
        @SerializedName("initial_index")
        val initialIndex: Long? = null
    ) : Parcelable {
        /**
         * Reads three flag-and-long pairs in the order writeToParcel writes them: selected color,
         * unselected color, initial index.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        /**
         * Example: with only initialIndex 2 set, this writes int 0, int 0, int 1, long 2.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (selectedItemColor == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(selectedItemColor)
            }

            if (unselectedItemColor == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(unselectedItemColor)
            }

            if (initialIndex == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(initialIndex)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CategoryBar> {
                override fun createFromParcel(parcel: Parcel): CategoryBar {
                    return CategoryBar(parcel)
                }

                override fun newArray(size: Int): Array<CategoryBar?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The CategoryBar read relies on its record following the flag directly, as writeToParcel
     * places it; an unknown type name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AssistantBarType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else CategoryBar.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }

        if (bg == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(bg)
        }

        if (categoryBar == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline rather than through writeParcelable, so no class name precedes it and
            // the reader must call CategoryBar.CREATOR itself.
            categoryBar.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssistantBar> {
            override fun createFromParcel(parcel: Parcel): AssistantBar {
                return AssistantBar(parcel)
            }

            override fun newArray(size: Int): Array<AssistantBar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
