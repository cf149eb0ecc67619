/*
 * Resolves a ViewModelProvider.Factory on demand. It reads the lazily supplied store owner and
 * uses that owner's default factory when the owner offers one. Otherwise it uses the fragment's
 * own default factory.
 */
package app.ui.lambdas

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/** Supplies the owner's default view model factory, falling back to the fragment's own. */
class ViewModelFactoryLambda(
        val `$fragment`: Fragment,
        val `$viewModelLazy`: Lazy<ViewModelStoreOwner>,
        val variant: Int
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value starts the lazy's initializer if it has not run yet.
        val owner: Any? = `$viewModelLazy`.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null, which
        // sends control to the fragment fallback below.
        val ownerFactory: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        val defaultViewModelProviderFactory: ViewModelProvider.Factory? = ownerFactory
        var receiver: ViewModelProvider.Factory? = defaultViewModelProviderFactory
        if (receiver == null) {
            receiver = `$fragment`.defaultViewModelProviderFactory
        }
        return receiver!!
    }
}
