package app.animations

import android.view.View
import android.view.animation.Animation
import app.ui.holders.AnimationRunnable
import app.ui.holders.QuickCheckoutHolder
import app.ui.holders.ivSuccess
import app.ui.holders.tvOrderNow

/**
 * When the quick-checkout row's "order now" label has animated out ([type] 2), the row shows its success mark for
 * two seconds, then [AnimationRunnable] 1 brings the label back.
 */
class EndAnimation(val holder: QuickCheckoutHolder, val type: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        holder.binding.tvOrderNow.visibility = View.INVISIBLE
        holder.binding.ivSuccess.visibility = View.VISIBLE
        holder.binding.root.postDelayed(AnimationRunnable(holder, type - 1), 2000)
    }
}
