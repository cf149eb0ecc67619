package app.user

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelCreator
import app.blog.article.ApiResult
import com.elmerio.models.User

/** The signed-in user, loaded. */
data class UserAction(val user: User) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        user.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<UserAction> = ParcelCreator(11) as Parcelable.Creator<UserAction>
    }
}
