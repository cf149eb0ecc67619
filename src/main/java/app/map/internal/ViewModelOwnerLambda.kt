/*
 * Returns, for an owner held in a Lazy, either its ViewModelStore or the CreationExtras used to
 * build ViewModels, picked by mode. Every call reads lazy.value, so the first call creates the
 * owner. The value must be a ViewModelStoreOwner, or the cast throws ClassCastException at that
 * call. Modes come in pairs that give the same results for the same owner. For example, mode 14
 * returns the store and mode 15 returns that owner's extras.
 */
package app.map.internal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The owner is not read when this object is built, only inside invoke, so it may not exist yet at
 * construction.
 */
class ViewModelOwnerLambda(
    val lazy: Lazy<*>,
    val mode: Int
) : () -> Any? {
    // Even modes return the owner's ViewModelStore, odd modes its default creation extras
    override fun invoke(): Any? { when(mode){
            // Store branch: hands back the owner's own store, so ViewModels kept there share that
            // owner's lifetime.
            0 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            // Extras branch: owners without a default factory give CreationExtras.Empty, so a
            // factory reading keys such as the saved-state or application entries finds none.
            1 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            2 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            3 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            4 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            5 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            // Lazy gives the same object after its first read, so repeated calls with any mode go
            // to one owner.
            6 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            7 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            8 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            9 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            10 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            11 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            12 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            13 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            14 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            15 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            // Higher numbers change nothing. Store modes run through 28 and extras modes through
            // 27, plus the fallback.
            16 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            17 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            18 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            19 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            20 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            21 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            22 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            23 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            24 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            25 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            26 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            27 -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
            // Mode 28 is the last store mode. Every number above it and every negative mode falls
            // through to the extras branch.
            28 -> { val owner = lazy.value as ViewModelStoreOwner; return owner.viewModelStore }
            else -> { val owner = lazy.value as ViewModelStoreOwner; return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) }
        } }
}
