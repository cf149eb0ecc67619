/*
 * Single-argument function whose kind picks the work. Kind 0 casts the argument to LayoutItem and
 * returns Unit, and kind 1 converts a Number and returns null. Any other kind builds a
 * ListScrollState from the first two list elements.
 */
package app.motion

import kotlin.jvm.internal.Lambda
import layout.LayoutItem

// One Function1 class shared by three instances; [kind] selects what invoke does.
class MultiKindLambda(arity: Int, val kind: Int) :
    Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as LayoutItem
            Unit
        }
        1 -> {
            (p1 as Number).toInt()
            null
        }
        else -> {
            // The list needs at least two numeric elements, or indexing or the cast throws.
            val c = p1 as List<*>
            ListScrollState((c[0] as Number).toInt(), (c[1] as Number).toInt())
        }
    }

    companion object {
        @JvmField val UNIT_INSTANCE = MultiKindLambda(1, 0)
        @JvmField val NUMBER_INSTANCE = MultiKindLambda(1, 1)
        @JvmField val LIST_INSTANCE = MultiKindLambda(1, 2)
    }
}
