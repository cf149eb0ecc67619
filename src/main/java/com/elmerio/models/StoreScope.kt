/*
 * Carries a selectable store scope with its id, name, product scope type, open state and an
 * optional availability badge between Android components as a Parcelable. JSON fields are mapped
 * through Gson annotations. writeToParcel and the matching Creator must handle the same fields in
 * the same order, and the nested Availability is written inline within the same parcel.
 */
package com.elmerio.models

import T4.ParcelLongWriter
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import t0.ParcelBooleanWriter

/**
 * Every field is nullable with a null default, and the parcel format keeps null distinct from
 * false or zero; isOpen is bound to the JSON key is_open.
 */
class StoreScope(
    var id: Long? = null,
    val name: String? = null,
    var selected: Boolean? = null,
    val type: AppSetting.ProductScope? = null,
    @field:SerializedName("is_open") val isOpen: Boolean? = null,
    var availability: Availability? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreScope> = Creator()
    }

    class Creator : Parcelable.Creator<StoreScope> {
        override fun createFromParcel(parcel: Parcel): StoreScope {
            // Reads must follow the write order: id, name, selected, type, isOpen, availability.
            // Any mismatch shifts every later read onto the wrong bytes.
            return StoreScope(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AppSetting.ProductScope.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) Availability.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<StoreScope?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            // The Creator reads an int flag and then a long, so this call must write data in that
            // order.
            ParcelLongWriter.writeWithFlag(parcel, 1, id)
        }
        // writeString accepts null itself, so name needs no separate presence flag.
        parcel.writeString(name)
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            // The Creator turns any nonzero int back into true. Because the flag comes first, a
            // stored false returns as false rather than null.
            ParcelBooleanWriter.writeWithFlag(parcel, 1, selected)
        }
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name, for example LIMITED_QUANTITY, not by its
            // value.
            parcel.writeString(type.name)
        }
        val isOpen = this.isOpen
        if (isOpen == null) {
            parcel.writeInt(0)
        } else {
            ParcelBooleanWriter.writeWithFlag(parcel, 1, isOpen)
        }
        val availability = this.availability
        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Availability.CREATOR reads these fields straight after the flag of 1.
            availability.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Availability(
        var label: String? = null,
        var key: AvailabilityKey? = null,
        var color: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Availability> = Creator()
        }

        class Creator : Parcelable.Creator<Availability> {
            override fun createFromParcel(parcel: Parcel): Availability {
                // The read order is label, key, color, which matches writeToParcel.
                return Availability(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AvailabilityKey.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Availability?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The SerializedName strings tell Gson which JSON text maps to each constant.
         */
        enum class AvailabilityKey(val value: String) {
            @SerializedName("available") AVAILABLE("available"),
            @SerializedName("not_available") NOT_AVAILABLE("not_available"),
            @SerializedName("limited_quantity") LIMITED_QUANTITY("limited_quantity"),
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            val key = this.key
            if (key == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(key.name)
            }
            parcel.writeString(color)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
