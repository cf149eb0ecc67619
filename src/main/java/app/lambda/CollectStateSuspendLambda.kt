/*
 * Runs a state-collecting block for the holder under the shared effect context.
 */
package app.lambda

import app.coroutines.CoroutineLauncher
import coroutines.Scope
import state.StateHolder

suspend fun Scope.collectState(stateHolder: StateHolder) {
    CoroutineLauncher.runWithContext(EffectContext.context, CollectStateBlock(stateHolder, null))
}
