/*
 * Holds sign-in input: whether the email or mobile tab is used, an optional code, the phone number
 * parts and the email. It parcels these as seven strings in a fixed order. The defaults are dial
 * prefix +966 and country code SA. `ResendCodeType` gives Gson lowercase names for the channels a
 * code can be resent over.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthModel(
    var authType: TabType = TabType.Mobile,
    var code: String? = null,
    var mobile: String = "",
    var countryKey: String = "+966",
    var email: String = "",
    var countryCode: String = "SA",
    var fullNumber: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name and restored with `valueOf`, so renaming a constant makes
        // older parcels fail to restore with `IllegalArgumentException`.
        parcel.writeString(authType.name)
        parcel.writeString(code)
        parcel.writeString(mobile)
        parcel.writeString(countryKey)
        parcel.writeString(email)
        parcel.writeString(countryCode)
        parcel.writeString(fullNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AuthModel> {
        override fun createFromParcel(parcel: Parcel): AuthModel {
            // Only `code` may come back null; every other read uses `!!` and throws if its string
            // is null.
            return AuthModel(
                TabType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthModel> = Creator()
    }

    enum class TabType {
        Email,
        Mobile
    }

    enum class ResendCodeType {
        /**
         * These names map the lowercase JSON values to and from the constants during Gson
         * serialization.
         */
        @SerializedName("sms")
        SMS,
        @SerializedName("voice")
        Voice,
        @SerializedName("email")
        Email,
    }

}
