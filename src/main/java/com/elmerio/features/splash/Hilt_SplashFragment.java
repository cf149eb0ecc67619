/*
 * Base for the splash fragment that wires it into Hilt: it wraps the host context so the
 * fragment's component can be reached, and fills the subclass's fields from the application
 * component. On attach, `initializeComponentContext` builds the wrapper once, then `inject` sets
 * the fields once. `generatedComponent` lazily creates the fragment component manager that
 * `inject` reads. View model factories and layout inflaters are also routed through the same
 * wrapper.
 */
package com.elmerio.features.splash;

import app.di.ApplicationComponent;
import app.di.AppComponentImpl;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import splash.SplashFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    /**
     * Volatile so the unlocked null check in `generatedComponent` sees a fully built manager
     * created by another thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Stays false until `initializeComponentContext` reads the flag from the base context.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, the base context is null and the flag is still false, so this returns
        // null rather than building a wrapper around nothing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            // Runs only while the wrapper is unset, so later attaches keep the first wrapper and
            // the flag read with it.
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must point at this same activity; a different
        // activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void inject() {
        // Both `onAttach` overloads call this method, so the flag keeps the fields from being
        // assigned more than once.
        if (!this.injected) {
            this.injected = true;
            // Field injection from the application component
            SplashFragmentComponent injector = (SplashFragmentComponent) generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
            AppComponentImpl appComponent = ((ApplicationComponent) injector).appComponent;
            fragment.languageWords = appComponent.provideLanguageWords();
            fragment.appPreferences = appComponent.provideAppConfigStore();
            fragment.userShared = appComponent.provideUserSharedPreferences();
            fragment.eventTracker = ((ApplicationComponent) injector).analyticsEvents();
            // Cast to the subclass: each field below is taken from the component reached through
            // the injector.
            fragment.settingsStore = appComponent.applicationContextModule;
        }
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: a second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply injected view models, keeping the
        // default factory as a fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the component wrapper as their context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
