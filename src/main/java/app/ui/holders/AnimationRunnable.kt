/*
 * Runnable that plays one of two animations on a QuickCheckoutHolder's order button, chosen by the
 * type given at construction. Type 0 plays an animation on tvOrderNow and hands its completion to
 * an EndAnimation built with type 2. Any other type swaps ivSuccess out for tvOrderNow, plays a
 * second animation and repaints the root with an 8dp rounded primary-color background.
 */
package app.ui.holders

import android.view.View
import android.view.animation.AnimationUtils
import app.animations.EndAnimation
import app.di.DimensionUnit
import app.di.ViewStyles
import utils.LayoutUtils

class AnimationRunnable(val holder: QuickCheckoutHolder, val type: Int):Runnable {
    override fun run() {
        // Only 0 is matched exactly, so every other value, including 2, takes the else branch.
        when (type) {
            0 -> {

                val context = holder.binding.root.context
                val anim = AnimationUtils.loadAnimation(context, 2130772040)
                holder.binding.tvOrderNow.startAnimation(anim)
                val animListener = EndAnimation(holder, 2)
                anim.setAnimationListener(animListener)
            }
            else -> {

                with(holder.binding){
                    ivSuccess.apply {
                        visibility = View.GONE
                    }
                    tvOrderNow.apply {
                        visibility = View.VISIBLE
                    }

                    val context = root.context
                    val anim = AnimationUtils.loadAnimation(context, 2130772038)
                    tvOrderNow.startAnimation(anim)

                    val bg = ViewStyles.createRoundedDrawable(
                        cornerRadius = LayoutUtils.toPx(8.0f, DimensionUnit.DP),
                        fillColor = LayoutUtils.getPrimaryColor()
                    )

                    rootLayout.background = bg

                }
            }
        }
    }
}
