/*
 * Models the common envelope of a response (success flag, message, pagination cursor and error) as
 * Gson-mapped fields that can also travel in an Android Parcel. Each class writes its fields in a
 * fixed order in writeToParcel and reads them back in that same order in its Parcel constructor.
 * Nullable values and nested objects are preceded by an int presence flag. Error can also join its
 * per-field JSON errors into one display string.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Open so other models can extend it, but writeToParcel and the Parcel constructor cover only
 * these four fields.
 */
open class BaseModel(
    var success: Boolean? = null,
    val message: String? = null,
    @field:SerializedName("cursor") val pagination: Pagination? = null,
    var error: Error? = null
) : Parcelable {
    /**
     * Mapped from the JSON key cursor; links is itself a Pagination, so its parcel form nests
     * recursively.
     */
    data class Pagination(
        var count: Int = 20,
        @field:SerializedName("current") var currentPage: Int = 1,
        val next: String? = null,
        val links: Pagination? = null
    ) : Parcelable {
        /**
         * Reads in writeToParcel order: count, currentPage, next, then a flag, where a nonzero
         * flag means a nested Pagination follows and is read by recursing into this constructor.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { Pagination(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            parcel.writeInt(currentPage)
            parcel.writeString(next)
            // Flag 0 tells the reader to skip the nested read; flag 1 is followed by the nested
            // body written inline.
            if (links == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                links.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pagination> = object : Parcelable.Creator<Pagination> {
                override fun createFromParcel(parcel: Parcel): Pagination {
                    return Pagination(parcel)
                }

                override fun newArray(size: Int): Array<Pagination?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Error(
        var code: String? = null,
        val message: String? = null,
        val events: String? = null,
        val fields: JsonObject? = null
    ) : Parcelable {
        /**
         * fields travels as JSON text and is reparsed with Gson; a null fields writes a null
         * string, which readString returns as null, so fields stays null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString()?.let { Gson().fromJson(it, JsonObject::class.java) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(message)
            parcel.writeString(events)
            parcel.writeString(fields?.toString())
        }

        override fun describeContents(): Int {
            return 0
        }

        // Joins every message of every field's error array line by line; falls back to the plain message.
        internal fun getArrayErrorMessages(): String? {
            // Example: fields {"email":["bad","taken"],"name":["short"]} gives
            // "bad\ntaken\nshort"; if fields is null or yields no text, message is used, and an
            // empty message returns null.
            return this.fields?.let { dtoError ->
                var errorMessages = ""
                dtoError.entrySet().forEach { mutableEntry ->
                    dtoError.getAsJsonArray(mutableEntry.key)?.let { array ->
                        array.forEach {
                            // The newline goes only between messages, so the result has no leading
                            // or trailing separator.
                            if (errorMessages.isNotEmpty()) {
                                errorMessages += "\n"
                            }
                            errorMessages += it.asString
                        }
                    }
                }
                errorMessages
            }?.takeIf { it.isNotEmpty() } ?: this.message?.takeIf { it.isNotEmpty() }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    return Error(parcel)
                }

                override fun newArray(size: Int): Array<Error?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Reads in writeToParcel order; success takes two ints, a presence flag then the value, so
     * null, true and false stay distinct.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Pagination(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Error(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: null writes 0, true writes 1 then 1, false writes 1 then 0.
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success!!) 1 else 0)
        }
        parcel.writeString(message)
        // Nested objects are written inline after a flag rather than through writeParcelable, so
        // the reader must call Pagination(parcel) and Error(parcel) directly, in this same order.
        if (pagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pagination.writeToParcel(parcel, flags)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseModel> = object : Parcelable.Creator<BaseModel> {
            override fun createFromParcel(parcel: Parcel): BaseModel {
                return BaseModel(parcel)
            }

            override fun newArray(size: Int): Array<BaseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
