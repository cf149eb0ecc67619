/*
 * Connects a bottom-sheet fragment to Hilt injection. On attach it wraps the base context in a
 * fragment context wrapper. Once per instance it then casts itself to WriteNoteSheetFragment and
 * sets languageWords from the application component. getContext, the layout inflater and the
 * default ViewModel factory all go through that wrapper or the same component. The component
 * manager is built lazily under a lock and is shared by injection and by any caller of
 * generatedComponent.
 */
package com.elmerio.features.store.cart.subControllers;

import app.di.ApplicationComponent;

import dagger.hilt.internal.Preconditions;

import app.store.lambda.WriteNoteSheetInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WriteNoteSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * When true, getContext returns the wrapper even while the base context is null; it is read
     * only when the wrapper is first created.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the field assignment, so across both onAttach overloads the injection runs at
     * most once per instance.
     */
    public boolean injected = false;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager that was fully
     * built under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public FragmentContextWrapper componentContext;

    public Hilt_WriteNoteSheetFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // Only a wrapper left from an earlier attach can fail this test. Its activity must be the
        // one now passed, or checkState throws IllegalStateException with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injects the fragment's dependencies only once
        if (!this.injected) {
            this.injected = true;

            // Any subclass that is not a WriteNoteSheetFragment fails here with
            // ClassCastException.
            WriteNoteSheetFragment writeNoteSheetFragment = (WriteNoteSheetFragment)this;

            // The component is reached through WriteNoteSheetInjector and then cast to
            // ApplicationComponent to call provideLanguageWords.
            WriteNoteSheetInjector injector = (WriteNoteSheetInjector) this.generatedComponent();
            writeNoteSheetFragment.languageWords = ((ApplicationComponent) injector).appComponentImpl.provideLanguageWords();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Injects the fragment's dependencies only once
        if (!this.injected) {
            this.injected = true;

            WriteNoteSheetFragment writeNoteSheetFragment = (WriteNoteSheetFragment)this;

            WriteNoteSheetInjector injector = (WriteNoteSheetInjector) this.generatedComponent();
            writeNoteSheetFragment.languageWords = ((ApplicationComponent) injector).appComponentImpl.provideLanguageWords();
        }
    }

    public final void initContextWrapper() {
        // The wrapper is created once; later calls keep the first wrapper and the flag read along
        // with it.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless the fix is disabled. In that case the wrapper is
        // returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware context, so views inflated for this sheet
        // resolve against the wrapper.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
