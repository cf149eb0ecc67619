package app.orders

import android.view.View
import com.elmerio.features.store.orders.OrdersFragment

/** The orders screen's empty state, in the words of the tab shown (all orders, or those awaiting payment). */
class OrdersEmptyState(private val fragment: OrdersFragment) {

    fun showEmpty() = show(fragment.languageWords.pages.orders["no_orders"] as String?)

    fun showPendingEmpty() = show(fragment.languageWords.pages.orders["no_pending_orders"] as String?)

    private fun show(title: String?) {
        fragment.binding?.ordersEmptyState?.apply {
            setTextTitle(title)
            visibility = View.VISIBLE
        }
    }
}
