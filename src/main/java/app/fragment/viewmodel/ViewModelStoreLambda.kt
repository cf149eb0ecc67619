/*
 * Turns a lazily resolved ViewModelStoreOwner into zero-argument producers for either its
 * ViewModelStore or its default CreationExtras, chosen by kind. Each invoke reads lazyOwner.value,
 * so the owner is resolved on the first invoke of any producer sharing the same Lazy, not at
 * construction. No result is cached here: the store or extras are read from the owner on every
 * call. Producers built from one Lazy with an even and an odd kind therefore pair a store with
 * extras from the same owner instance.
 */
package app.fragment.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Even kinds give the lazy owner's view model store; odd kinds (and any other kind) give its
 * default creation extras, or the empty extras when the owner has no default factory.
 */
class ViewModelStoreLambda(
    @JvmField val lazyOwner: Lazy<ViewModelStoreOwner>,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Worked cases: kind 4 returns the store and kind 5 returns the extras. Kind 29 and kind -2
     * both fall to else and return extras, even though -2 is even.
     */
    override fun invoke(): Any? = when (kind) {
        // Store branches need no type check, since viewModelStore belongs to the
        // ViewModelStoreOwner interface itself.
        0 -> lazyOwner.value.viewModelStore
        // If the owner does not implement HasDefaultViewModelProviderFactory, the safe cast gives
        // null and the branch returns CreationExtras.Empty instead of throwing.
        1 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        2 -> lazyOwner.value.viewModelStore
        3 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        4 -> lazyOwner.value.viewModelStore
        5 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        6 -> lazyOwner.value.viewModelStore
        7 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        8 -> lazyOwner.value.viewModelStore
        9 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        10 -> lazyOwner.value.viewModelStore
        11 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        12 -> lazyOwner.value.viewModelStore
        13 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        14 -> lazyOwner.value.viewModelStore
        15 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        16 -> lazyOwner.value.viewModelStore
        17 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        18 -> lazyOwner.value.viewModelStore
        // Kind 19 follows the parity rule and returns extras, unlike in OwnerLambda, where kind 19
        // skips the owner cast.
        19 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        20 -> lazyOwner.value.viewModelStore
        21 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        22 -> lazyOwner.value.viewModelStore
        23 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        24 -> lazyOwner.value.viewModelStore
        25 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        26 -> lazyOwner.value.viewModelStore
        27 -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        // Kind 28 is the last explicit case. Every kind above it, odd or even, gets extras through
        // else.
        28 -> lazyOwner.value.viewModelStore
        else -> lazyOwner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
