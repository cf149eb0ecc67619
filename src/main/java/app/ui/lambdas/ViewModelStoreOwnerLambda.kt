/*
 * Exposes a ViewModelStoreOwner's store and default creation extras, two inputs a
 * ViewModelProvider can take, as Function0 providers. The owner sits behind a Lazy, so it is first
 * resolved when invoke reads lazy.value rather than at construction, and later calls reuse that
 * same owner.
 */
package app.ui.lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves the lazily given owner and returns, by [index]:
 *   even index => its view model store
 *   odd  index => its default creation extras if it has a default factory,
 *                 else [CreationExtras.Empty]
 */
internal class ViewModelStoreOwnerLambda(
    private val lazy: Lazy<ViewModelStoreOwner>,
    private val index: Int,
) : Function0<Any?> {
    /**
     * The result is Any? because the branches return unrelated types, ViewModelStore or
     * CreationExtras, so a caller needs a cast matching its index.
     */
    override fun invoke(): Any? {
        // Only 0 through 28 are matched one by one; any other value, negatives included, reaches
        // else and gets extras, while index 7, being odd, also gets extras.
        return when (index) {

            // A throwing Lazy initializer propagates out of invoke, and the next access retries
            // it.
            0 -> lazy.value.viewModelStore
            // An owner without HasDefaultViewModelProviderFactory makes the safe cast null, so
            // Empty extras come back instead of a ClassCastException.
            1 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> lazy.value.viewModelStore
            3 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> lazy.value.viewModelStore
            5 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> lazy.value.viewModelStore
            7 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> lazy.value.viewModelStore
            9 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> lazy.value.viewModelStore
            11 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> lazy.value.viewModelStore
            13 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> lazy.value.viewModelStore
            15 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> lazy.value.viewModelStore
            17 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> lazy.value.viewModelStore
            19 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> lazy.value.viewModelStore
            21 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> lazy.value.viewModelStore
            23 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> lazy.value.viewModelStore
            25 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> lazy.value.viewModelStore
            27 -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Last explicit store case; every index past it takes the extras branch below.
            28 -> lazy.value.viewModelStore
            else -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
