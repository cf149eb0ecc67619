/*
 * Builds a view model factory on demand, preferring the lazily resolved owner's default factory
 * over the fragment's.
 */
package app.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the owner's default view model factory, falling back to the fragment's own.
class ViewModelFactoryLambda(
  val fragment: Fragment,
  val ownerLazy: Lazy<ViewModelStoreOwner>,
  val switchIndex: Int) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

  override fun invoke() : ViewModelProvider.Factory {
    // Reading ownerLazy.value resolves the owner here; if it lacks
    // HasDefaultViewModelProviderFactory, the as? cast gives null and the fragment's factory is
    // returned.
    return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
