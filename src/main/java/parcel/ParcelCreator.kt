package parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.orders.GetOrdersSuccess
import app.orders.GetPendingOrdersSuccess
import com.elmerio.models.Order

/** The parcel creator several results share; [type] selects the class it reads or allocates. */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val type: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = when (type) {
        25 -> GetOrdersSuccess(source.readValue(PagingData::class.java.classLoader) as PagingData<Order>)
        else -> GetPendingOrdersSuccess(source.readValue(PagingData::class.java.classLoader) as PagingData<Order>)
    } as T

    override fun newArray(size: Int): Array<T?> = when (type) {
        25 -> arrayOfNulls<GetOrdersSuccess>(size)
        else -> arrayOfNulls<GetPendingOrdersSuccess>(size)
    } as Array<T?>
}
