package com.elmerio.features.store.allComments.subControllers;

import handlers.AllCommentsSheetComponent;

import app.di.ApplicationComponent;
import app.di.AppComponentImpl;

import checks.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import binding.ViewBinding;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;

import components.GeneratedComponentManager;

import helpers.ContextHelper;

import viewmodels.FragmentViewModelFactory;

public abstract class Hilt_AllCommentsSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager {
    public j_2 componentManager;
    public volatile f_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.disableGetContextFix = ContextHelper.isDisableGetContextFix(super.getContext());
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
        j_2 contextWrapper = this.componentManager;
        Preconditions2.checkState(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Field injection from the application component
            AllCommentsSheetComponent injector = (AllCommentsSheetComponent) generatedComponent();
            AllCommentsSheetFragment fragment = (AllCommentsSheetFragment) this;
            AppComponentImpl appComponent = ((ApplicationComponent) injector).appComponent;
            fragment.languageWords = appComponent.languageWords();
            fragment.userShared = appComponent.userShared();
            fragment.appPreferences = appComponent.appPreferences();
            fragment.eventTracker = appComponent.eventTracker();
        }
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new f_2(this);
                }
            }
        }
        return this.generatedComponent.b();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
