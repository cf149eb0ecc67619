package disposables

import androidx.compose.runtime.DisposableEffectResult
import overlay.OverlayView

/** An effect's end, by [kind]: 9 takes the [target] overlay's window away. */
class IndexedDisposable(val target: Any, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (target as OverlayView).let { it.windowManager.removeViewImmediate(it) }
        }
    }
}
