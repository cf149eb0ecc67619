/*
 * Routes a BaseResult to a bottom sheet fragment's state or event handler.
 */
package app.shared

import com.elmerio.bases.BaseBottomSheetFragment

class BottomSheetCallbackLambda(
    private val fragment: BaseBottomSheetFragment<*, *>,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<BaseResult?, Unit> {
    override fun invoke(p1: BaseResult?) {
        // Kind 0 selects state and any other kind selects event; a null result throws at the
        // non-null assertion.
        when (kind) {
            0 -> fragment.handleState(p1!!)
            else -> fragment.handleEvent(p1!!)
        }
    }
}
