package app.navigation

import androidx.compose.runtime.DisposableEffectResult

/** An effect with nothing to undo when it leaves the composition. */
class EmptyDisposeResult : DisposableEffectResult {
    override fun dispose() = Unit
}
