/*
 * Turns a repository result into an event emitted on the NotificationsViewModel, chosen by kind.
 * Kind 0 wraps paged notifications in GetNotificationsSuccess. Any other kind reads data from a
 * ResponseModel and emits GetProductDetailsSuccess.
 */
package notifications

import androidx.paging.PagingData
import com.elmerio.features.store.notifications.NotificationsViewModel
import com.elmerio.models.Notification
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel

class ViewModelResultMapper(
    private val model: NotificationsViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> p0.run {
                @Suppress("UNCHECKED_CAST")
                val notifications = p0 as PagingData<Notification>
                model.emit(GetNotificationsSuccess(notifications))
            }
            else -> p0.run {
                // Null data emits nothing.
                val productDetails = (p0 as ResponseModel<*>).data as ProductDetails?
                productDetails?.run { model.emit(GetProductDetailsSuccess(this)) }
            }
        }
    }
}
