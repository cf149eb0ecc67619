/*
 * Bundles an optional app schema (JSON key "schema"), settings, a currency list and a language
 * configuration, and copies the whole tree through an Android Parcel by hand. Each nullable object
 * or number is written as an int presence flag (0 absent, 1 present) followed by its value, and
 * lists add a size before their items. Every createFromParcel reads back in exactly the order its
 * writeToParcel wrote. Nested values are written inline by calling their writeToParcel directly
 * and read back through their creators.
 */
package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.AppSetting
import com.elmerio.models.Currency
import com.google.gson.annotations.SerializedName

data class SchemaModel(
    @SerializedName("schema") val appData: AppData? = null,
    val settings: AppSetting? = null,
    val currencies: ArrayList<Currency>? = null,
    val languages: Languages? = null
): Parcelable {

    /**
     * The "ar" default applies only when the constructor is called without that argument. A parcel
     * read takes whatever string was written, including null.
     */
    data class Languages(
        val default: String? = "ar",
        val supported: ArrayList<Supported>? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Languages> {
            override fun createFromParcel(parcel: Parcel): Languages = Languages(
                default = parcel.readString(),
                supported = if (parcel.readInt() == 0) null else {
                    // For example, a list of two items is written as 1, 2, item, item. An empty
                    // list writes 1, 0 and reads back as an empty list, not null.
                    val size = parcel.readInt()
                    val list = ArrayList<Supported>(size)
                    for (i in 0 until size) {
                        list.add(Supported.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )

            override fun newArray(size: Int): Array<Languages?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(default)
            if (supported == null) {
                dest.writeInt(0)
            } else {
                // Presence flag, then the size, then each item.
                dest.writeInt(1)
                dest.writeInt(supported.size)
                for (item in supported) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

    }

    data class Supported(
        val name: String? = null,
        val rtl: Boolean? = null,
        @SerializedName("iso_code") val isoCode: String? = null,
        val order: Long? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Supported> {
            override fun createFromParcel(parcel: Parcel): Supported = Supported(
                name = parcel.readString(),
                rtl = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isoCode = parcel.readString(),
                order = if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<Supported?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Field order here fixes the layout that createFromParcel above reads: name, rtl,
            // isoCode, order.
            dest.writeString(name)
            if (rtl == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (rtl) 1 else 0)
            }
            dest.writeString(isoCode)
            if (order == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(order)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<SchemaModel> {
        override fun createFromParcel(parcel: Parcel): SchemaModel = SchemaModel(
            appData = if (parcel.readInt() == 0) null else {
                // Looks up AppData's creator at runtime, while the write side calls
                // appData.writeToParcel directly, so both rely on AppData's own layout.
                kotlinx.parcelize.parcelableCreator<AppData>().createFromParcel(parcel)
            },
            settings = if (parcel.readInt() == 0) null else {
                // Paired with settings.writeToParcel in writeToParcel. The bytes in between belong
                // to AppSetting.
                AppSetting.CREATOR.createFromParcel(parcel)
            },
            currencies = if (parcel.readInt() == 0) null else {
                // Same size-then-items pattern as Languages.supported, with each Currency read
                // through its own creator.
                val size = parcel.readInt()
                val list = ArrayList<Currency>(size)
                for (i in 0 until size) {
                    list.add(Currency.CREATOR.createFromParcel(parcel))
                }
                list
            },
            languages = if (parcel.readInt() == 0) null else {
                Languages.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<SchemaModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The four blocks run in the order appData, settings, currencies, languages, which
        // createFromParcel relies on.
        if (appData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appData.writeToParcel(dest, flags)
        }
        if (settings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            settings.writeToParcel(dest, flags)
        }
        if (currencies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currencies.size)
            for (item in currencies) {
                item.writeToParcel(dest, flags)
            }
        }
        if (languages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            languages.writeToParcel(dest, flags)
        }
    }

}
