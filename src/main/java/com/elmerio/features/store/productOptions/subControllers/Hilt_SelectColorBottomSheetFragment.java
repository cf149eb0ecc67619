/*
 * Adds Hilt injection to a bottom-sheet fragment base whose subclass must be
 * SelectColorBottomSheetFragment. On attach it builds a context wrapper, then sets only
 * languageWords, once, from the component. The injection steps are written out inside each
 * onAttach overload, so a change to one copy must be made in the other. getContext and the layout
 * inflater return the wrapper, and generatedComponent creates its manager lazily under a lock.
 */
package com.elmerio.features.store.productOptions.subControllers;

import app.di.ApplicationComponent;

import dagger.hilt.internal.Preconditions;

import optionpickers.SelectColorComponent;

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

public abstract class Hilt_SelectColorBottomSheetFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {

  /**
   * It is volatile because generatedComponent reads it outside the lock before falling back to the
   * synchronized check.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * This is shared by both onAttach overloads, so whichever runs first injects and the other
   * skips.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // The wrapper must exist before generatedComponent runs, which is why ensureComponentManager
    // comes first.
    if (!injected) {
      injected = true;
      SelectColorComponent component =
          ((SelectColorComponent) generatedComponent());
      SelectColorBottomSheetFragment injectedFragment = (SelectColorBottomSheetFragment) this;
      injectedFragment.languageWords =
          ((ApplicationComponent) component).appComponentImpl.provideLanguageWords();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
    // Attaching again to a different activity than the one the cached wrapper found fails here
    // with IllegalStateException.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      SelectColorComponent component =
          ((SelectColorComponent) generatedComponent());
      SelectColorBottomSheetFragment injectedFragment = (SelectColorBottomSheetFragment) this;
      injectedFragment.languageWords =
          ((ApplicationComponent) component).appComponentImpl.provideLanguageWords();
    }
  }

  /**
   * The wrapper is created only while componentManager is null, and each later call returns
   * without work.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first test avoids the lock once the manager exists, and the second, inside the lock,
    // keeps it from being built twice.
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
    // A null base context means the fragment is detached, so null is returned unless the flag
    // disables the fix and the stale wrapper is handed back.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses the wrapper as its context so inflated views can find this fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's default factory is the fallback behind the Hilt fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
