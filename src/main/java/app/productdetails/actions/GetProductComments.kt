/*
 * Wraps a list of Comment objects as a parcelable BaseAction that is compared and hashed by the
 * list contents, with its CREATOR supplied by ParcelFactory.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory
import com.elmerio.models.Comment

class GetProductComments(
    val comments: ArrayList<Comment>,
) : BaseAction() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetProductComments> =
            ParcelFactory(21)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetProductComments) return false

        if (comments != other.comments) return false

        return true
    }

    override fun hashCode(): Int {
        return comments.hashCode()
    }

    override fun toString(): String =
        "GetProductComments" + "(comments=$comments)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No null flag is written because the list cannot be null: the count comes first, then
        // each comment's own record, so an empty list writes only 0.
        dest.writeInt(comments.size)
        for (comment in comments) {
            comment.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0
}
