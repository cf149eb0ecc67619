/*
 * Wraps a paged stream of pending orders as a successful API result that also implements
 * Parcelable, writing its data with writeValue and reading back through a shared ParcelCreator.
 */
package app.orders

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.blog.article.ApiResult
import com.elmerio.models.Order
import parcel.ParcelCreator

internal data class GetPendingOrdersSuccess(
    val pendingOrders: PagingData<Order>,
) : ApiResult(), Parcelable {
    /**
     * No special objects such as file descriptors are flagged, so this returns 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(pendingOrders)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetPendingOrdersSuccess> =
            ParcelCreator<GetPendingOrdersSuccess>(26) as Parcelable.Creator<GetPendingOrdersSuccess>
    }
}
