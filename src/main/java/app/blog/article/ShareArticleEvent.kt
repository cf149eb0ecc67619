package app.blog.article

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator

data class ShareArticleEvent(
    val message: String,
) : ApiResult() {

    override fun describeContents(): Int = 0

    override fun toString(): String = "OnShareArticle(message=$message)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ShareArticleEvent> =
            ParcelableCreator(3) as Parcelable.Creator<ShareArticleEvent>
    }
}
