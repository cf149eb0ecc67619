package app.store.productoptions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.cart.actions.ParcelCreator

/** A text option's value typed ([ParcelCreator] 5). */
class TextOption(val text: String?) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(text)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(5) as Parcelable.Creator<TextOption>
    }
}

/** The item's note typed ([ParcelCreator] 6). */
class NoteOption(val note: String?) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(note)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(6) as Parcelable.Creator<NoteOption>
    }
}
