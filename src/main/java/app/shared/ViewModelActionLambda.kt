/*
 * Emits a loading state on the view model: mode 0 turns loading on, and any other mode turns it
 * off.
 */
package app.shared

import com.elmerio.bases.BaseViewModel

class ViewModelActionLambda(
    private val viewModel: BaseViewModel,
    private val mode: Int,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.emitState(LoadingStateEvent(true))
            else -> viewModel.emitState(LoadingStateEvent(false))
        }
    }
}
