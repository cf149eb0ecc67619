/*
 * A user profile model whose JSON keys map to fields through Gson's SerializedName, and which
 * implements Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed order. Each nullable number, the phone and the gender are preceded by an int
 * flag, 0 for null and 1 for present. Each Creator reads the fields back in that same order. The
 * nested Mobile uses the same scheme, and User hands its phone to Mobile's own writer and CREATOR.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Creator.createFromParcel passes arguments by position, so reordering these parameters breaks
 * unparcelling.
 */
data class User(
    val id : Long? = null,
    @SerializedName("first_name") val firstName : String? = "",
    @SerializedName("last_name") val lastName : String? = "",
    // points the user has in the loyalty program
    @SerializedName("loyalty_program_points") var loyaltyProgramPoints : Long? = null,
    // the image of the user
    val avatar: String? = null,
    // the user's email
    val email : String? = null,
    val notifications : Long? = null,
    // data of the mobile of the user
    val phone : Mobile? = null,
    // the gender of the user
    var gender : GenderType? = GenderType.Male,
    // the date of birth
    val birthday : String? = null,
) : Parcelable {
    /**
     * A null name becomes the text "null" in the template; for example, firstName "Ana" with
     * lastName null gives "Ana null".
     */
    val fullName get() = "$firstName $lastName"

    /**
     * Gson maps the lowercase JSON values to these constants, but the parcel stores the constant
     * name, such as "Male".
     */
    enum class GenderType {
        @SerializedName("male") Male,
        @SerializedName("female") Female,
    }

    data class Mobile(
        val code : String? = null,
        val number : Long? = null,
        val country : String? = null,
    ) : Parcelable {

        /**
         * For example, number 5551234 is written as code, int 1, long 5551234 and then country.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.code)
            // nullable values are preceded by a 0/1 presence flag
            val number = this.number
            if (number == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(number)
            }
            out.writeString(this.country)
        }

        override fun describeContents() : Int = 0

        class Creator : Parcelable.Creator<Mobile> {
            /**
             * A flag of 0 skips the long read, so the following readString lines up with country.
             */
            override fun createFromParcel(parcel: Parcel): Mobile = Mobile(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
            override fun newArray(size : Int): Array<Mobile?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Mobile> = Creator()
        }
    }

    /**
     * The order here must match User.Creator exactly, because a mismatch shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // nullable values are preceded by a 0/1 presence flag
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(this.firstName)
        out.writeString(this.lastName)
        val loyaltyProgramPoints = this.loyaltyProgramPoints
        if (loyaltyProgramPoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(loyaltyProgramPoints)
        }
        out.writeString(this.avatar)
        out.writeString(this.email)
        val notifications = this.notifications
        if (notifications == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(notifications)
        }
        val phone = this.phone
        if (phone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Mobile writes its fields inline after the flag, and Mobile.CREATOR must consume
            // exactly those fields.
            phone.writeToParcel(out, flags)
        }
        val gender = this.gender
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // valueOf on the read side needs this exact constant name.
            out.writeString(gender.name)
        }
        out.writeString(this.birthday)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = User(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else Mobile.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else GenderType.valueOf(parcel.readString()!!),
            parcel.readString(),
        )
        /**
         * This returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
