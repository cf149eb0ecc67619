package app.store

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelCreator
import app.blog.article.ApiResult
import com.elmerio.models.OrderRating

/** An order's ratings, loaded. */
data class OrderRatingListAction(val ratings: ArrayList<OrderRating>) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ratings.size)
        for (rating in ratings) {
            rating.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OrderRatingListAction> = ParcelCreator(21) as Parcelable.Creator<OrderRatingListAction>
    }
}
