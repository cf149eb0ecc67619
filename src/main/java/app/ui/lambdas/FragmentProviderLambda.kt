/*
 * Wraps one captured Fragment in a Function0, so code taking a no-argument provider can be handed
 * an already built fragment.
 */
package app.ui.lambdas

import androidx.fragment.app.Fragment

// Returns the captured fragment for every index.
internal class FragmentProviderLambda(
    private val fragment: Fragment,
    private val index: Int,
) : Function0<Any?> {
    /**
     * Narrowing the return to non-null Any is allowed by Function0<Any?>.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        3 -> fragment
        4 -> fragment
        5 -> fragment
        6 -> fragment
        7 -> fragment
        8 -> fragment
        9 -> fragment
        10 -> fragment
        11 -> fragment
        12 -> fragment
        13 -> fragment
        14 -> fragment
        15 -> fragment
        else -> fragment
    }
}
