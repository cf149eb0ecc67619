package dropdown

import androidx.compose.runtime.DisposableEffectResult

/** The dropdown's position effect's end: nothing to undo. */
class DropdownDisposable : DisposableEffectResult {
    override fun dispose() {}
}
