/*
 * Adapts another producer lambda into a zero-argument function that calls it on each invoke and,
 * for most kinds, checks that the result is a ViewModelStoreOwner. The wrapped lambda is cast
 * once, at construction, into ownerProducer, and invoke then does the call and the cast. Nothing
 * is cached, so every invoke runs the producer again.
 */
package app.fragment.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Runs the wrapped producer; every kind but 19 expects a [ViewModelStoreOwner] from it. */
class OwnerLambda(
    lambda: Lambda<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * If the lambda does not implement Function0, this cast throws ClassCastException during
     * construction, before any invoke.
     */
    @JvmField
    val ownerProducer: Function0<*> = lambda as Function0<*>

    /**
     * Kinds 0 to 28 except 19, and any unlisted kind, cast the result here. A null or non-owner
     * result therefore throws at this point rather than later.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ownerProducer() as ViewModelStoreOwner
        1 -> ownerProducer() as ViewModelStoreOwner
        2 -> ownerProducer() as ViewModelStoreOwner
        3 -> ownerProducer() as ViewModelStoreOwner
        4 -> ownerProducer() as ViewModelStoreOwner
        5 -> ownerProducer() as ViewModelStoreOwner
        6 -> ownerProducer() as ViewModelStoreOwner
        7 -> ownerProducer() as ViewModelStoreOwner
        8 -> ownerProducer() as ViewModelStoreOwner
        9 -> ownerProducer() as ViewModelStoreOwner
        10 -> ownerProducer() as ViewModelStoreOwner
        11 -> ownerProducer() as ViewModelStoreOwner
        12 -> ownerProducer() as ViewModelStoreOwner
        13 -> ownerProducer() as ViewModelStoreOwner
        14 -> ownerProducer() as ViewModelStoreOwner
        15 -> ownerProducer() as ViewModelStoreOwner
        16 -> ownerProducer() as ViewModelStoreOwner
        17 -> ownerProducer() as ViewModelStoreOwner
        18 -> ownerProducer() as ViewModelStoreOwner
        // Kind 19 returns the producer's result unchecked, so it may be null or of any type.
        19 -> ownerProducer()
        20 -> ownerProducer() as ViewModelStoreOwner
        21 -> ownerProducer() as ViewModelStoreOwner
        22 -> ownerProducer() as ViewModelStoreOwner
        23 -> ownerProducer() as ViewModelStoreOwner
        24 -> ownerProducer() as ViewModelStoreOwner
        25 -> ownerProducer() as ViewModelStoreOwner
        26 -> ownerProducer() as ViewModelStoreOwner
        27 -> ownerProducer() as ViewModelStoreOwner
        28 -> ownerProducer() as ViewModelStoreOwner
        else -> ownerProducer() as ViewModelStoreOwner
    }
}
