/*
 * An API result that carries a list of comments and writes them into a Parcel as the count
 * followed by each comment's own parcel form; the CREATOR is a ParcelFactory built with 0.
 */
package app.pageinfo

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.Comment

data class GetCommentsSuccess(val comments: ArrayList<Comment>) : ApiResult() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Writes the list size, then each comment in turn
        dest.writeInt(comments.size)
        // An empty list writes only the zero count, so a reader must take the count before any
        // comment.
        val iterator = comments.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as Comment).writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetCommentsSuccess> =
            ParcelFactory<GetCommentsSuccess>(0)
    }
}
