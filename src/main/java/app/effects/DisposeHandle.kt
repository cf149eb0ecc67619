package app.effects

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult
import popup.PopupLayout

/**
 * What a disposable effect undoes when it leaves the composition, chosen by [id]: 3 takes a back-press callback off
 * its dispatcher; 8 takes a popup's window down.
 */
class DisposeHandle(val target: Any?, val id: Int) : DisposableEffectResult {
    override fun dispose() {
        when (id) {
            3 -> (target as OnBackPressedCallback).remove()
            8 -> (target as PopupLayout).dismiss()
            else -> throw IllegalArgumentException("No disposal for effect $id")
        }
    }
}
