package app.user

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelCreator
import app.blog.article.ApiResult
import com.elmerio.models.User

/** The user's details, loaded (for the profile screens). */
data class UserDetailsAction(val user: User) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        user.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<UserDetailsAction> = ParcelCreator(12) as Parcelable.Creator<UserDetailsAction>
    }
}
