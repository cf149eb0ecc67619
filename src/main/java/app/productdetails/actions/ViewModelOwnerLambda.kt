/*
 * Supplies on demand either the view model store or the creation extras of a lazily held owner,
 * chosen by mode.
 */
package app.productdetails.actions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Lambdas
class ViewModelOwnerLambda(private val lazyOwner: Lazy<ViewModelStoreOwner>, private val t: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when(t) {
        0 -> lazyOwner.value.viewModelStore
        // Falls back to empty extras when the owner offers no default factory.
        1 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        2 -> lazyOwner.value.viewModelStore
        else -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
