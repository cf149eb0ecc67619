package app.lambdas

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import app.animation.AnimationHandle
import app.navigation.NavEntryCallback
import saveable.StateRegistry

/**
 * What a disposable effect of [DispatchLambda] undoes when it leaves the composition, chosen by [id]:
 * 0 saves the key's registry into its holder and forgets the registry; 1 tells the navigator the dialog entry's
 * transition is complete and drops it from the entries to dispose; 2 drops an animated content's state from the
 * ones on screen and its measured size.
 */
class EffectDisposer(val first: Any?, val second: Any?, val third: Any?, val id: Int) : DisposableEffectResult {

    constructor(visible: MutableList<Any?>, state: Any?, handle: AnimationHandle) : this(visible, state, handle, 2)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (id) {
            0 -> {
                val registry = first as StateRegistry
                val holder = second as SaveableStates
                val saved = registry.performSave()
                if (saved.isEmpty()) holder.savedStates.remove(third) else holder.savedStates[third] = saved
                holder.registries.remove(third)
            }
            1 -> {
                val entry = second as NavBackStackEntry
                (first as NavEntryCallback).onTransitionComplete(entry)
                (third as MutableList<Any?>).remove(entry)
            }
            else -> {
                (first as MutableList<Any?>).remove(second)
                (third as AnimationHandle).targetSizeMap.remove(second)
            }
        }
    }
}
