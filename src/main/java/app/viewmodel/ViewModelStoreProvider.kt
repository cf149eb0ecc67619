/*
 * Supplies either the ViewModelStore or the default creation extras of a lazily resolved
 * ViewModelStoreOwner, with classId choosing which.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    @JvmField val lazy: Lazy<*>,
    @JvmField val classId: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Only even ids up to 28 are listed, so an id such as 30 takes the extras branch.
        return when (classId) {
            // Even ids supply the owner's store, all other ids its creation extras
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
                (lazy.value as ViewModelStoreOwner).viewModelStore
            else -> {
                // Reading lazy.value forces initialisation; a value that is not a
                // ViewModelStoreOwner throws ClassCastException.
                val value = lazy.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
