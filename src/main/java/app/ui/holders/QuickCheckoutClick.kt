/*
 * Click handler that passes the holder's quickCheckout to onCheckoutClick, and does nothing if
 * either one is null.
 */
package app.ui.holders

import android.view.View

class QuickCheckoutClick(val holder: QuickCheckoutHolder): (View) -> Unit {
    override fun invoke(p1: View) {
        holder.quickCheckout?.let {
            holder.onCheckoutClick?.invoke(it)
        }
    }
}
