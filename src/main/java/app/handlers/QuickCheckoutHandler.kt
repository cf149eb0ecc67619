package app.handlers

import app.ui.holders.AnimationRunnable
import app.ui.holders.QuickCheckoutHolder

/**
 * The quick-checkout row's answer to a quick order placed ([kind] 3): the "order now" label animates out
 * ([AnimationRunnable] 0), the success mark shows, then the label comes back.
 */
class QuickCheckoutHandler(val holder: QuickCheckoutHolder, val kind: Int) : () -> Unit {
    override fun invoke() {
        holder.binding.root.post(AnimationRunnable(holder, kind - 3))
    }
}
