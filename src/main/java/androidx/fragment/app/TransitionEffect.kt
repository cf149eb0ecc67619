package androidx.fragment.app

import android.view.ViewGroup

/**
 * Fragment 1.7's seekable transition effect (Fragment 1.5 has none): the transition's implementation, its seek
 * controller while one runs, and the operations that end when it is done.
 */
class TransitionEffect(val transitionImpl: SeekableTransitionImpl, var controller: Any?) {
    internal val operations = ArrayList<SpecialEffectsController.Operation>()
}

/** The seeking half of `FragmentTransitionImpl` (Fragment 1.7). */
interface SeekableTransitionImpl {
    fun animateToStart(transitionController: Any, completeRunnable: Runnable)
}

/** Runs when [effect]'s transition is back at its start: its operations are complete. */
class TransitionEndRunnable(val kind: Int, val effect: TransitionEffect, val container: ViewGroup) : Runnable {
    override fun run() {
        effect.controller = null
        effect.operations.forEach { it.complete() }
    }
}
