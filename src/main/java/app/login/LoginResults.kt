package app.login

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.cart.actions.ParcelCreator

/** Sign-in with the token a web page or a link gave ([ParcelCreator] 10). */
class LoginWithToken(val token: String?) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(token)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(10) as Parcelable.Creator<LoginWithToken>
    }
}

/** Sign-in given up ([ParcelCreator] 12). */
object LoginCancel : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(12)
}

/** Sign-in to be tried again ([ParcelCreator] 13). */
object LoginRetry : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreator(13)
}
