package store.categories

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Slides [view]'s height open from 0 to [targetHeight] ([mode] 1, then it wraps its content) or shut from
 * [targetHeight] to 0 ([mode] 0, then it is gone): a category row's sub-categories list.
 */
class SlideAnimation(private val view: View, private val targetHeight: Int, private val mode: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val opening = mode == 1
        if (interpolatedTime >= 1f) {
            if (opening) view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT else view.visibility = View.GONE
        } else {
            val shown = if (opening) interpolatedTime else 1f - interpolatedTime
            view.layoutParams.height = (targetHeight * shown).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
