/*
 * Reacts to a view entering or leaving a window by doing one of several jobs chosen by kind, and
 * each job casts target to its own type. Kind 0 applies auto-fit sizing to the gifting form's text
 * fields on attach. Kinds 1 and 2 register accessibility listeners on attach and unregister them
 * on detach. Kinds 3 and above act only on detach: they dispose a composition, drop a coroutine
 * job or remove a global layout listener. Kinds 4, 5 and the last branch also unregister this
 * listener from the view, so each runs at most once per registration.
 */
package app.ui.listeners2

import app.databinding.GiftingFormBinding
import app.di.applyAutoFit
import views.ParentViewFilter
import widgets.TouchExplorationView
import platform.AccessibilityHelper
import platform.ComposeViewHolder
import accessibility.TouchExplorationListener
import menu.PopupLayoutTracker
import menu.LayoutListenerHolder
import jobs.CoroutineJobHolder
import contentcapture.ContentCaptureApi29
import contentcapture.ContentCaptureApi30

import android.os.Build
import android.view.View

import io.sentry.a1_2

/**
 * kind must match the runtime type of target, because every branch except detach kind 0 uses a
 * hard cast that throws ClassCastException on a mismatch.
 */
class AttachStateListener(
    val target: Any,
    val kind: Int,
) : View.OnAttachStateChangeListener {

    // No-op view callbacks.
    private fun onViewIgnored(v: android.view.View) = Unit

    private fun onViewSkipped(v: android.view.View) = Unit

    private fun onViewUnchanged(v: android.view.View) = Unit

    private fun onViewUntouched(v: android.view.View) = Unit

    /**
     * Kinds 3 and above have no attach branch, so attaching does nothing for them.
     */
    override fun onViewAttachedToWindow(view: android.view.View) {
        when (kind) {
            0 -> {
                val binding = target as GiftingFormBinding
                val summary = binding.summaryBlock
                with(summary) {
                    // Auto-fit is applied on every attach, so a view that is detached and attached
                    // again gets it applied again.
                    listOf(tvSelectGift, tvSelectGiftMessage).forEach { it.applyAutoFit() }
                }
                with(binding.receiverBlock) {
                    listOf(tvSenderName, tvReceiverName, tvReceiverPhoneNumber).forEach {
                        it.applyAutoFit()
                    }
                }
            }
            1 -> {
                val v = target as TouchExplorationView
                val callback = v.callback
                // A listener is added only when callback is non-null, accessibilityManager is
                // non-null and the view is still attached; otherwise nothing is registered.
                if (callback != null) {
                    v.accessibilityManager?.let { am ->
                        if (v.isAttachedToWindow) {
                            am.addTouchExplorationStateChangeListener(
                                TouchExplorationListener(
                                    callback
                                )
                            )
                        }
                    }
                }
            }
            2 -> {
                val v = target as AccessibilityHelper
                val manager = v.manager
                val stateListener = v.stateListener
                // Both listeners are read from the helper, and the detach branch removes the same
                // fields.
                manager.addAccessibilityStateChangeListener(stateListener)
                manager.addTouchExplorationStateChangeListener(v.touchListener)

                // On API 30 and above, the attaching view is passed to ContentCaptureApi30 with
                // the value 1.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureApi30.setImportantForContentCapture(view, 1)
                }

                // captureWrapper is rewritten on every attach. Below API 29, or when no session
                // comes back, it becomes null instead of keeping an earlier wrapper.
                var capture: a1_2? = null
                if (Build.VERSION.SDK_INT >= 29) {
                    val cls = ContentCaptureApi29.getContentCaptureSession(view)
                    if (cls != null) {
                        capture = a1_2(17, cls, view)
                    }
                }
                v.captureWrapper = capture
            }
        }
    }

    override fun onViewDetachedFromWindow(view: android.view.View) {
        when (kind) {
            0 -> Unit
            1 -> {
                val v = target as TouchExplorationView
                val callback = v.callback
                if (callback != null) {
                    v.accessibilityManager?.removeTouchExplorationStateChangeListener(
                        TouchExplorationListener(callback)
                    )
                }
            }
            2 -> {
                val v = target as AccessibilityHelper
                // Pending posts of runnable are cancelled first, so it cannot run after the
                // listeners are removed.
                v.handler.removeCallbacks(v.runnable)
                val manager = v.manager
                val stateListener = v.stateListener
                manager.removeAccessibilityStateChangeListener(stateListener)
                manager.removeTouchExplorationStateChangeListener(v.touchListener)
                v.captureWrapper = null
            }
            3 -> {
                // Dispose the composition unless some ancestor view carries a true Boolean tag.
                val v = target as ComposeViewHolder
                // The walk starts at v.parent and steps through ParentViewFilter until that
                // returns null. With no parent the sequence is empty, any is false and the
                // composition is disposed.
                val hasReusedAncestor = generateSequence(v.parent, ParentViewFilter.INSTANCE)
                    .any { p ->
                        p is View && (p.getTag(2131362703) as? Boolean ?: false)
                    }

                if (!hasReusedAncestor) {
                    v.disposeComposition()
                }
            }
            4 -> {
                // Once this listener is removed, later detaches of the same view no longer reach
                // this branch.
                view.removeOnAttachStateChangeListener(this)
                (target as CoroutineJobHolder).job = null
            }
            5 -> {
                val v = target as LayoutListenerHolder
                val tracker = v.observer
                if (tracker != null) {
                    // ViewTreeObserver throws on removal once it is no longer alive, so the view's
                    // current observer replaces it first. If observer was never set, nothing is
                    // removed.
                    if (!tracker.isAlive) {
                        v.observer = view.viewTreeObserver
                    }
                    v.observer?.removeGlobalOnLayoutListener(v.listener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            else -> {
                // This follows the same steps as kind 5, for a PopupLayoutTracker. It also handles
                // every kind above 5 and any negative kind.
                val v = target as PopupLayoutTracker
                val tracker = v.observer
                if (tracker != null) {
                    if (!tracker.isAlive) {
                        v.observer = view.viewTreeObserver
                    }
                    v.observer?.removeGlobalOnLayoutListener(v.listener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
        }
    }
}
