package parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.orders.GetOrdersSuccess
import app.menu.CartItemsSuccess
import app.menu.CategoriesSuccess
import app.orders.GetPendingOrdersSuccess
import com.elmerio.models.CartModel
import com.elmerio.models.Order
import com.elmerio.models.StoreCategory
import kotlinx.parcelize.parcelableCreator

/** The parcel creator several results share; [type] selects the class it reads or allocates. */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val type: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = when (type) {
        16 -> CartItemsSuccess(parcelableCreator<CartModel>().createFromParcel(source))
        17 -> CategoriesSuccess(ArrayList((0 until source.readInt()).map { parcelableCreator<StoreCategory>().createFromParcel(source) }))
        25 -> GetOrdersSuccess(source.readValue(PagingData::class.java.classLoader) as PagingData<Order>)
        else -> GetPendingOrdersSuccess(source.readValue(PagingData::class.java.classLoader) as PagingData<Order>)
    } as T

    override fun newArray(size: Int): Array<T?> = when (type) {
        16 -> arrayOfNulls<CartItemsSuccess>(size)
        17 -> arrayOfNulls<CategoriesSuccess>(size)
        25 -> arrayOfNulls<GetOrdersSuccess>(size)
        else -> arrayOfNulls<GetPendingOrdersSuccess>(size)
    } as Array<T?>
}
