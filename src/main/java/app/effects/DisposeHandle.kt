package app.effects

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult
import app.flow.FlowSubscription
import app.gestures.GestureTarget
import app.gestures.OptionValueMatcher
import popup.PopupLayout

/**
 * What a disposable effect undoes when it leaves the composition, chosen by [id]: 3 takes a back-press callback off
 * its dispatcher; 1, 4 and 5 cancel a flow's collection and gesture handlers' jobs; 8 takes a popup's window down.
 */
class DisposeHandle(val target: Any?, val id: Int) : DisposableEffectResult {
    override fun dispose() {
        when (id) {
            1 -> (target as FlowSubscription).job.cancel()
            3 -> (target as OnBackPressedCallback).remove()
            4 -> (target as GestureTarget).job.cancel()
            5 -> (target as OptionValueMatcher).job.cancel()
            8 -> (target as PopupLayout).dismiss()
            else -> throw IllegalArgumentException("No disposal for effect $id")
        }
    }
}
