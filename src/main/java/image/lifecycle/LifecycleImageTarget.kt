/*
 * Serves as a Coil image target that puts each placeholder, error or result drawable into one
 * ImageView and ties its animation to an observed lifecycle. The lifecycle callbacks set
 * isStarted, and every drawable or lifecycle change runs updateAnimation, which lets an Animatable
 * drawable run only while started.
 */
package image.lifecycle

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.target.ViewTarget
import coil.transition.TransitionTarget

/**
 * Shows drawables in an [ImageView] and runs animated ones only while the lifecycle is started.
 */
class LifecycleImageTarget(
    private val imageView: ImageView,
) : ViewTarget<ImageView>, DefaultLifecycleObserver, TransitionTarget {
    private var isStarted = false
    override val view: ImageView get() = imageView

    override val drawable: Drawable? get() {
        return imageView.drawable
    }

    override fun onStart(placeholder: Drawable?) = showDrawable(placeholder)
    override fun onError(error: Drawable?) = showDrawable(error)
    override fun onSuccess(result: Drawable) = showDrawable(result)

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    private fun showDrawable(drawable: Drawable?) {
        val existing = imageView.drawable
        // The outgoing drawable is stopped first so a replaced animation does not keep running.
        if (existing is Animatable) existing.stop()

        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    private fun updateAnimation() {
        (imageView.drawable as? Animatable)?.apply {
            if (isStarted) start() else stop()
        }
    }

    /**
     * Equality and hash follow the ImageView, so two targets on the same view count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is LifecycleImageTarget && imageView == other.imageView)
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }
}
