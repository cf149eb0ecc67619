/*
 * Holds an ad's text, type, style, expiry and page lists, filled from JSON by Gson using the
 * SerializedName keys and passed between Android components as a Parcelable. Each nested class
 * (Type, Style, ExpireDate) writes and reads its own fields. AdModel writes its two strings, then
 * each nested object behind an int flag, then the page lists and current page. Every private
 * Parcel constructor must read values in exactly the order its writeToParcel writes them, so a
 * field added or moved has to change on both sides together.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdModel(
    val title: String? = null,
    val description: String? = null,
    val type: Type? = null,
    val style: Style? = null,

    @SerializedName("expire_date")
    val expireDate: ExpireDate? = null,
    val pages: List<String>? = null,
    var currentPage: String = "",
    val closeIn: ArrayList<String> = arrayListOf(),
) : Parcelable {

    data class Type(
        val id: Long? = null,
        val name: String? = null,
        val url: String? = null,
    ) : Parcelable {

        /**
         * A nullable Long is sent as a flag then the value: id = 42 writes 1 then 42, while id =
         * null writes only 0, so the reader skips readLong.
         */
        private constructor(parcel: Parcel) : this(parcel.run {
            when (readInt()) {
                0 -> null
                else -> readLong()
            }
        }, parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            when (id) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeLong(id)
                }
            }

            // Written after the id block, in the same order the constructor reads them.
            writeString(name)
            writeString(url)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel) = Type(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Type>(size)
        }
    }

    data class Style(
        val icon: Int? = null,

        @SerializedName("font_color")
        val fontColor: String? = null,

        @SerializedName("background_color")
        val backgroundColor: String? = null,
    ) : Parcelable {
        /**
         * Same flag scheme as Type.id, but the value is an Int read with readInt.
         */
        private constructor(parcel: Parcel) : this(parcel.run {
            when (readInt()) {
                0 -> null
                else -> readInt()
            }
        }, parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            when (icon) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(icon)
                }
            }

            writeString(fontColor)
            writeString(backgroundColor)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Style> {
            override fun createFromParcel(parcel: Parcel) = Style(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Style>(size)
        }
    }

    data class ExpireDate(
        val date: String? = null,

        @SerializedName("timezone_type")
        val timezoneType: Long? = null,
        val timezone: String? = null,
    ) : Parcelable {

        /**
         * Order differs from Type: date first, then the flagged timezoneType, then timezone,
         * mirroring writeToParcel below.
         */
        private constructor(parcel: Parcel) : this(parcel.readString(), parcel.run {
            when (readInt()) {
                0 -> null
                else -> readLong()
            }
        }, parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(date)
            when (timezoneType) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeLong(timezoneType)
                }
            }

            writeString(timezone)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ExpireDate> {
            override fun createFromParcel(parcel: Parcel) = ExpireDate(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ExpireDate>(size)
        }
    }

    /**
     * Each nested object is read by its own CREATOR from the same parcel, continuing right after
     * its flag; pages may come back null, while currentPage and closeIn are asserted non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) null else Type.CREATOR.createFromParcel(this)
        },
        parcel.run {
            if (readInt() == 0) null else Style.CREATOR.createFromParcel(this)
        },
        parcel.run {
            if (readInt() == 0) null else ExpireDate.CREATOR.createFromParcel(this)
        },
        parcel.createStringArrayList(), parcel.readString()!!, parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(description)
        when (type) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // Writes the nested fields straight into this parcel after the flag, so the reader
                // must consume them inline before moving to style.
                type.writeToParcel(parcel, flags)
            }
        }

        when (style) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                style.writeToParcel(parcel, flags)
            }
        }

        when (expireDate) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                expireDate.writeToParcel(parcel, flags)
            }
        }

        // A null pages list is written as a null marker and read back as null by
        // createStringArrayList.
        writeStringList(pages)
        writeString(currentPage)
        // closeIn is never null, so its read side uses the non-null assertion.
        writeStringList(closeIn)
    }

    override fun describeContents() = 0

    /**
     * Android finds this object through the required CREATOR name to rebuild instances; newArray
     * returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<AdModel> {
        override fun createFromParcel(parcel: Parcel) = AdModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AdModel>(size)
    }
}
