/*
 * Wraps a zero-argument lambda so that invoking it runs the lambda and returns the result as a
 * ViewModelStoreOwner, whatever the value of kind.
 */
package app.handlers

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(lambda: Lambda<*>, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The cast runs at construction, so a lambda that is not a Function0 fails with
     * ClassCastException there, before invoke is ever called.
     */
    @JvmField
    val source: Function0<*> = lambda as Function0<*>

    /**
     * A null result or one that is not a ViewModelStoreOwner makes the cast after the when throw.
     */
    override fun invoke(): Any {
        // Every branch, else included, calls source once, so kind 5 and kind -1 give the same
        // result.
        return when (kind) {
            0 -> source.invoke()
            1 -> source.invoke()
            2 -> source.invoke()
            3 -> source.invoke()
            4 -> source.invoke()
            5 -> source.invoke()
            6 -> source.invoke()
            7 -> source.invoke()
            8 -> source.invoke()
            9 -> source.invoke()
            10 -> source.invoke()
            11 -> source.invoke()
            12 -> source.invoke()
            13 -> source.invoke()
            14 -> source.invoke()
            15 -> source.invoke()
            16 -> source.invoke()
            17 -> source.invoke()
            18 -> source.invoke()
            19 -> source.invoke()
            20 -> source.invoke()
            21 -> source.invoke()
            22 -> source.invoke()
            23 -> source.invoke()
            24 -> source.invoke()
            25 -> source.invoke()
            26 -> source.invoke()
            27 -> source.invoke()
            28 -> source.invoke()
            else -> source.invoke()
        } as ViewModelStoreOwner
    }
}
