package app.navigation

import androidx.compose.runtime.DisposableEffectResult
import app.state.StateEntry

/** What an effect owns in a state. */
typealias EffectTarget = Any

/** What a disposable effect undoes: 1 takes [target] out of [entry] if it is still the entry's value. */
class DisposeEffect(val kind: Int, val entry: StateEntry, val target: EffectTarget) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> if (entry.value === target) entry.value = null
            else -> throw IllegalArgumentException("No disposal for effect $kind")
        }
    }
}
