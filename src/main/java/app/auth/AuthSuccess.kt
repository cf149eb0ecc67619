package app.auth

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator
import com.elmerio.models.AuthModel

/** Signed in: the session the platform answered with. */
data class AuthSuccess(val authModel: AuthModel) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        authModel.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AuthSuccess> = ParcelableCreator(20) as Parcelable.Creator<AuthSuccess>
    }
}
