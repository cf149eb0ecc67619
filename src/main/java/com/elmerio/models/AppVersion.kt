/*
 * Carries three optional version strings and makes them Parcelable so they can travel in Android
 * Bundles or Intents; CREATOR rebuilds instances through the private parcel constructor.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class AppVersion(
    val latest: String? = null,
    val minimum: String? = null,
    val platform: String? = null,
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order (latest, minimum, platform), or the fields come back
     * swapped.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(latest)
        writeString(minimum)
        writeString(platform)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppVersion> {
        override fun createFromParcel(parcel: Parcel): AppVersion {
            return AppVersion(parcel)
        }

        override fun newArray(size: Int): Array<AppVersion?> {
            return arrayOfNulls(size)
        }
    }
}
