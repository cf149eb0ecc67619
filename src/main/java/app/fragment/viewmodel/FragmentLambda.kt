/*
 * Turns a fragment into a zero-argument producer that returns that same fragment when invoked. It
 * subclasses Lambda with arity 0 and implements Function0, so it can be passed wherever a producer
 * lambda is expected, including as the lambda an OwnerLambda wraps.
 */
package app.fragment.viewmodel

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Producer lambda that hands back the fragment it was created with, whatever its kind. */
class FragmentLambda(@JvmField val fragment: Fragment, @JvmField val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Every branch, else included, returns the stored fragment. An unlisted kind such as 99 or -1
     * still yields it and never throws.
     */
    override fun invoke(): Any? = when (kind) {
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
        16 -> fragment
        17 -> fragment
        18 -> fragment
        19 -> fragment
        20 -> fragment
        21 -> fragment
        22 -> fragment
        23 -> fragment
        24 -> fragment
        25 -> fragment
        26 -> fragment
        27 -> fragment
        28 -> fragment
        else -> fragment
    }
}
