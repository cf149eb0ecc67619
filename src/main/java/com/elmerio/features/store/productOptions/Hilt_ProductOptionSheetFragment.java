/*
 * Adds Hilt injection to a bottom-sheet fragment base. On either onAttach overload it first builds
 * a context wrapper, then fills the ProductOptionSheetFragment subclass's languageWords,
 * analyticsEvents and viewModelFactory fields once from the fragment's component. getContext and
 * onGetLayoutInflater hand out that wrapper, so views inflated here can reach the same component.
 * generatedComponent creates its FragmentComponentManager lazily under a lock.
 */
package com.elmerio.features.store.productOptions;

import app.di.AppComponentImpl;
import app.di.ApplicationComponent;

import dagger.hilt.internal.Preconditions;

import productoptions.ProductOptionComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ProductOptionSheetFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {

  /**
   * It is volatile so the double-checked lock in generatedComponent can safely read it without the
   * lock once it is set.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectFragment, and this flag keeps the fields from being
   * assigned a second time.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
    // The cached wrapper is tied to the first activity, so attaching again to a different activity
    // fails here rather than keeping a wrapper for the old one.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  /**
   * The wrapper is built only on the first call, from the base context, and later calls reuse it.
   * The context-fix flag is read at the same moment.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The cast to ProductOptionSheetFragment means only that class may extend this one, and any
   * other subclass throws ClassCastException here.
   */
  public final void injectFragment() {
    if (!injected) {
      injected = true;
      ProductOptionComponent component =
          ((ProductOptionComponent) generatedComponent());
      ProductOptionSheetFragment injectedFragment = (ProductOptionSheetFragment) this;
      ApplicationComponent applicationComponent =
          ((ApplicationComponent) component);
      injectedFragment.languageWords =
          applicationComponent.appComponentImpl.provideLanguageWords();
      AppComponentImpl.provideAppData(applicationComponent.appComponentImpl);
      injectedFragment.analyticsEvents = applicationComponent.analyticsEvents();
      injectedFragment.viewModelFactory =
          applicationComponent.provideViewModelFactory();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked test skips the lock after the first call, and the
    // locked test stops two threads from each creating a manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean disableContextFix;

  @Override
  public final Context getContext() {
    // Once detached, the base context is null and this returns null. If the flag disables the fix,
    // the cached wrapper is returned instead.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper as its context lets views inflated for this fragment
    // look up the fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt fragment factory is used by default, and the base class's default factory is passed
    // in as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
