/*
 * One callback type whose behaviour is chosen by kind. Kind 0 handles a tapped Notification, kind
 * 1 forwards a Boolean to setLoading, and any other kind treats the argument as paging
 * CombinedLoadStates and reports them through showLoadState. Each branch casts its argument with
 * as, so a caller passing the wrong type for its kind gets a ClassCastException.
 * ObserveLoadStateSuspend registers kind 2 as the adapter's load-state listener.
 */
package notifications

import androidx.core.os.bundleOf
import androidx.paging.CombinedLoadStates
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.models.Notification
import java.util.Locale

class NotificationClickHandler(
    private val fragment: NotificationsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?): Unit {
        when (kind) {
            0 -> {
                val notification = p0 as Notification
                with(fragment) {
                    // Orders open a details destination with the order id, and products are
                    // fetched through the view model. Wallet opens its own destination, and offers
                    // open the campaign's product only for buy-product targets. An order or
                    // product notification without a type id does nothing here.
                    when (notification.type.name) {
                        Notification.Type.order -> notification.type.id?.let { orderId ->
                            navigateTo(2131361947, bundleOf(
                                "arg_title" to languageWords.pages.orders["details"],
                                "order_id" to orderId.toLong()
                            ), 2131362966)
                        }
                        Notification.Type.product -> notification.type.id?.let { productId ->
                            val model = viewModel
                            model.request(
                                model.productRepository.fetchProduct(productId.toLong(), false),
                                ViewModelResultMapper(model, 1)
                            )
                        }
                        Notification.Type.wallet -> navigateTo(2131361959)
                        Notification.Type.offers -> notification.campaign?.run {
                            if (targetType == Notification.TargetType.TargetBuyProduct) targetProduct?.let { openProduct(it, null, false) }
                        }
                        else -> {}
                    }
                }

                // The notification is marked read after routing, whatever its type. The id becomes
                // a whole-number string, so 42 gives "42", and Locale.ENGLISH keeps the digits
                // ASCII.
                notification.id?.let {
                    fragment.viewModel.markNotificationAsRead(
                        String.format(
                            Locale.ENGLISH,
                            "%.0f",
                            it.toLong().toDouble()
                        )
                    )
                }

            }
            1 -> fragment.setLoading(p0 as Boolean)
            else -> (p0 as CombinedLoadStates).run {
                fragment.showLoadState(
                    state = refresh,
                    error = append,
                    itemCount = fragment.adapter.itemCount,
                    tryAgain = NotificationClickHandler(fragment, 1),
                )
            }
        }
    }
}
