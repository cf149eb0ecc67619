package app.text

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelCreator
import app.blog.article.ApiResult

/** A text with a count beside it. */
data class CountedTextAction(val count: Int, val text: String) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeInt(count)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CountedTextAction> = ParcelCreator(28) as Parcelable.Creator<CountedTextAction>
    }
}
