package popup

import androidx.compose.runtime.DisposableEffectResult

/** The position effect's end: nothing to undo (the popup's own effect removes its window). */
class PopupDisposable : DisposableEffectResult {
    override fun dispose() {}
}
