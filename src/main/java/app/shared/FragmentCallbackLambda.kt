/*
 * Dispatches a BaseResult to one of four fragment handlers selected by kind.
 */
package app.shared

import com.elmerio.bases.BaseFragment

class FragmentCallbackLambda(
    private val fragment: BaseFragment<*, *>,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<BaseResult?, Unit> {
    override fun invoke(p1: BaseResult?) {
        when (kind) {
            0 -> fragment.handleState(p1!!)
            1 -> fragment.handleEvent(p1!!)
            // Kind 2 passes false as the handler's second argument, and every kind above 2 goes to
            // handleAction.
            2 -> fragment.handleResult(p1!!, false)
            else -> fragment.handleAction(p1!!)
        }
    }
}
