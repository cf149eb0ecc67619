package app.profile

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.cart.actions.ParcelCreator
import com.elmerio.models.User

/** The profile's mobile number changed ([ParcelCreator] 7). */
class ProfilePhone(val mobile: User.Mobile) : ApiResult() {
    constructor(source: Parcel) : this(User.Mobile.CREATOR.createFromParcel(source))

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = mobile.writeToParcel(out, flags)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(7) as Parcelable.Creator<ProfilePhone>
    }
}

/** The profile's e-mail changed ([ParcelCreator] 8). */
class ProfileEmail(val email: String?) : ApiResult() {
    constructor(source: Parcel) : this(source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(email)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(8) as Parcelable.Creator<ProfileEmail>
    }
}

/** The customer's profile loaded or saved ([ParcelCreator] 9). */
class ProfileDetails(val user: User) : ApiResult() {
    constructor(source: Parcel) : this(User.CREATOR.createFromParcel(source))

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = user.writeToParcel(out, flags)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(9) as Parcelable.Creator<ProfileDetails>
    }
}
