package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The answer of a sign-in: an authenticated customer's tokens, or the case that asks for more (registration). */
data class LoginModel(
    val case: Case? = null,
    val token: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null
) : Parcelable {
    enum class Case {
        @SerializedName("authenticated") Authenticated,
        @SerializedName("new_customer") NewCustomer
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()?.let { Case.valueOf(it) }, parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(case?.name)
        parcel.writeString(token)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginModel> = object : Parcelable.Creator<LoginModel> {
            override fun createFromParcel(parcel: Parcel) = LoginModel(parcel)
            override fun newArray(size: Int): Array<LoginModel?> = arrayOfNulls(size)
        }
    }
}
