/*
 * Parcelable ApiResult holding product and option ids plus a Product.AvailabilityNotify, read back
 * by its own OpenNotifyMeSheetCreator.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.Product

data class OpenNotifyMeSheet (
    val productId: Long,
    val optionId: Long,
    val notifyMe: Product.AvailabilityNotify
): ApiResult() {
    /**
     * Builds an instance with optionId fixed at 0.
     */
    constructor(productId: Long, notify: Product.AvailabilityNotify): this(productId, 0, notify)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(productId)
        out.writeLong(optionId)
        // This is written inline after both longs with no class header, so the reader must know
        // its type.
        notifyMe.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenNotifyMeSheet> = OpenNotifyMeSheetCreator()
    }
}
