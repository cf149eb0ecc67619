package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import runtime.EffectState

/** When a clickable leaves the composition, cancels the press it is showing in [source]. */
class PressCancelDisposable(val state: EffectState, val source: MutableInteractionSource) : DisposableEffectResult {
    override fun dispose() {
        state.value?.let { source.tryEmit(androidx.compose.foundation.interaction.PressInteraction.Cancel(it)) }
        state.value = null
    }
}
