package app.handlers

import androidx.fragment.app.J_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.r0_2
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the owner's default view model factory, falling back to the fragment's own.
class ViewModelFactoryLambda(
  val fragment: J_2,
  val ownerLazy: Lazy<r0_2>,
  val switchIndex: Int) : Lambda(0), Function0<ViewModelProvider.Factory> {

  override fun invoke() : ViewModelProvider.Factory {
    return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
