/*
 * Injects dependencies into the size guide bottom sheet through Dagger Hilt. On attach, the
 * fragment wraps its context in a component-aware wrapper and then fills the languageWords and
 * appData fields of SizeGuideSheetFragment from the application component. A lazily built
 * FragmentComponentManager is shared by injection and generatedComponent. getContext, the layout
 * inflater and the default ViewModel factory all go through that same component scope, so views
 * and view models created by the fragment can reach it.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide;

import app.di.AppComponentImpl;
import app.di.ApplicationComponent;

import dagger.hilt.internal.Preconditions;

import sizeguide.SizeGuideSheetEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SizeGuideSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_SizeGuideSheetFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A null componentContext means this is the first attach and passes. Otherwise the check
        // throws if the new activity differs from the one the stored wrapper was built for,
        // because that wrapper would be stale.
        Preconditions.checkArgument(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    public final void initComponentContext() {
        // The null check builds the wrapper only once per instance, so later attaches reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Field injection from the Hilt component, run once.
        if (!injected) {
            // The flag is set before the assignments, so a second onAttach overload running in the
            // same attach does not inject again.
            injected = true;
            SizeGuideSheetEntryPoint entryPoint = (SizeGuideSheetEntryPoint) generatedComponent();
            // This cast only succeeds when the instance is a SizeGuideSheetFragment; any other
            // subclass would throw ClassCastException.
            SizeGuideSheetFragment sizeGuideSheetFragment = (SizeGuideSheetFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) entryPoint;
            sizeGuideSheetFragment.languageWords = applicationComponent.appComponentImpl.provideLanguageWords();
            sizeGuideSheetFragment.appData = AppComponentImpl.provideAppData(applicationComponent.appComponentImpl);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates a single manager even under
        // concurrent calls, and the lock is skipped once the manager exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless the fix flag was disabled, in which case it
        // falls through to the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with the cloned inflater gives views the component context rather than the
        // plain activity context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
