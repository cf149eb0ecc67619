package com.elmerio.features.store.productOptions.subControllers;

import app.di.ApplicationComponent;

import M1.d_2;

import optionpickers.SelectColorComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import c4.a_2;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ie.b_2;

public abstract class Hilt_SelectColorBottomSheetFragment<VB extends a_2, VM extends BaseViewModel>
        extends BaseBottomSheetFragment<VB, VM> implements b_2 {

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      SelectColorComponent component =
          ((SelectColorComponent) b());
      SelectColorBottomSheetFragment injectedFragment = (SelectColorBottomSheetFragment) this;
      injectedFragment.languageWords =
          ((ApplicationComponent) component).appComponentImpl.provideLanguageWords();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
    d_2.l(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      SelectColorComponent component =
          ((SelectColorComponent) b());
      SelectColorBottomSheetFragment injectedFragment = (SelectColorBottomSheetFragment) this;
      injectedFragment.languageWords =
          ((ApplicationComponent) component).appComponentImpl.provideLanguageWords();
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableContextFix = c7.b_2.z(super.getContext());
    }
  }

  @Override
  public final Object b() {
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
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a.a_2.C(this, super.getDefaultViewModelProviderFactory());
  }
}
