/*
 * Supplies either the ViewModelStore or the default CreationExtras of a lazily obtained
 * ViewModelStoreOwner, with kind choosing which. The owner is read from ownerLazy on each invoke,
 * so it is resolved no earlier than the first call. The many kinds repeat just two expressions, so
 * a result depends only on whether a kind selects the store or the extras.
 */
package app.ui.listeners2

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Even kinds yield the owner's ViewModelStore, odd kinds its default creation extras.
class ViewModelStoreProvider(
    val ownerLazy: Lazy<*>,
    val kind: Int,
) : Lambda<Any>(0),
    Function0<Any> {

    /**
     * Kinds 0 to 28 alternate: even kinds give the store and odd kinds give the extras. Any other
     * value reaches else and gives the extras, including 29, 30 and negative kinds, so 30 returns
     * extras even though it is even.
     */
    override fun invoke(): Any =
        when (kind) {
            // The hard cast throws ClassCastException when the lazy value is not a
            // ViewModelStoreOwner.
            0 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            // The owner must still be a ViewModelStoreOwner, because only the factory check is
            // soft. An owner that does not implement HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty.
            1 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            2 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            3 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            4 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            5 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            6 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            7 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            8 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            9 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            // For example, kind 10 returns the store, kind 11 the extras, and kind 29 the extras
            // through else.
            10 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            11 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            12 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            13 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            14 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            15 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            16 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            17 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            18 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            19 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            20 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            21 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            22 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            23 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            24 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            25 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            26 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            27 ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty

            // Kind 28 is the last listed case. For an owner without the factory interface, kind 28
            // still returns the store, while kind 29 returns CreationExtras.Empty.
            28 ->
                (ownerLazy.value as ViewModelStoreOwner).viewModelStore

            else ->
                (ownerLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
}
