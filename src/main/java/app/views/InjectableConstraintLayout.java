/*
 * A ConstraintLayout base that fills fields of several concrete views from the app's dependency
 * component, using an integer viewType to pick the target class. Only the AttributeSet constructor
 * injects: it switches on viewType, casts this to the matching view class and copies values from
 * the AppComponentImpl reached through generatedComponent(). generatedComponent creates one
 * ViewComponentManager on first use and returns its component, which each case casts to a per-view
 * injector interface. The injected flag guards each case.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.hostStoreFragment.views.CustomBackgroundBottomTabsView;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.arrangeSort.ArrangeSortView;

import account.DeleteAccountViewInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.AppComponentImpl;
import di.ViewComponentImpl;
import gifting.GiftingStepperInjector;
import hoststore.BottomTabsViewInjector;
import options.OptionsViewInjector;
import rating.StepperViewInjector;
import sorting.ArrangeSortViewInjector;
import ui.CartTotalViewInjector;
import ui.CustomToolbarViewInjector;
import ui.SendCommentCellInjector;

public abstract class InjectableConstraintLayout extends ConstraintLayout implements GeneratedComponentManager<Object> {

	/**
	 * Assigned before the switch in both constructors, because generatedComponent is called from
	 * inside that switch.
	 */
	public final int viewType;

	public ViewComponentManager componentManager;

	public boolean injected;

	/**
	 * This constructor performs no injection; only the AttributeSet constructor does.
	 */
	public InjectableConstraintLayout(Context context, int viewType) {
		super(context);
		this.viewType = viewType;
	}

	public InjectableConstraintLayout(Context context, AttributeSet attributeSet, int viewType) {
		super(context, attributeSet);
		this.viewType = viewType;
		// the view type selects which subclass gets its fields injected
		switch (viewType) {
			// Each case requires the view to be the class it casts to; for example, viewType 3 on
			// a view that is not a CustomToolbarView throws ClassCastException.
			case 3:
				if (!injected) {
					injected = true;
					// The component is cast both to the view's injector interface and to
					// ViewComponentImpl, and the app-level providers are reached through its
					// appComponent field.
					AppComponentImpl appComponentImpl = ((ViewComponentImpl) ((CustomToolbarViewInjector) generatedComponent())).appComponent;
					((CustomToolbarView) this).appData = AppComponentImpl.provideAppData(appComponentImpl);
					((CustomToolbarView) this).userPreferences = AppComponentImpl.provideUserPreferences(appComponentImpl);
					((CustomToolbarView) this).userSharedPreferences = appComponentImpl.provideUserSharedPreferences();
				}
				break;
			case 4:
				if (!injected) {
					injected = true;
					AppComponentImpl appComponentImpl = ((ViewComponentImpl) ((SendCommentCellInjector) generatedComponent())).appComponent;
					((SendCommentCell) this).languageWords = appComponentImpl.provideLanguageWords();
					((SendCommentCell) this).userSharedPreferences = appComponentImpl.provideUserSharedPreferences();
				}
				break;
			case 5:
				if (!injected) {
					injected = true;
					((ArrangeSortView) this).languageWords = ((ViewComponentImpl) ((ArrangeSortViewInjector) generatedComponent())).appComponent.provideLanguageWords();
				}
				break;
			case 8:
				if (!injected) {
					injected = true;
					((GiftingStepper) this).languageWords = ((ViewComponentImpl) ((GiftingStepperInjector) generatedComponent())).appComponent.provideLanguageWords();
				}
				break;
			case 11:
				if (!injected) {
					injected = true;
					AppComponentImpl appComponentImpl = ((ViewComponentImpl) ((OptionsViewInjector) generatedComponent())).appComponent;
					((OptionsView) this).currencyPreferences = appComponentImpl.provideCurrencyPreferences();
					((OptionsView) this).languageWords = appComponentImpl.provideLanguageWords();
					((OptionsView) this).appSetting = AppComponentImpl.provideAppSetting(appComponentImpl);
				}
				break;
			case 12:
				if (!injected) {
					injected = true;
					((DeleteAccountView) this).languageWords = ((ViewComponentImpl) ((DeleteAccountViewInjector) generatedComponent())).appComponent.provideLanguageWords();
				}
				break;
			case 15:
				if (!injected) {
					injected = true;
					((CustomBackgroundBottomTabsView) this).appData = AppComponentImpl.provideAppData(((ViewComponentImpl) ((BottomTabsViewInjector) generatedComponent())).appComponent);
				}
				break;
			case 16:
				if (!injected) {
					injected = true;
					((StepperView) this).languageWords = ((ViewComponentImpl) ((StepperViewInjector) generatedComponent())).appComponent.provideLanguageWords();
				}
				break;
			// Every viewType not listed above, such as 0 or 17, lands here and is treated as a
			// CartTotalView.
			default:
				if (!injected) {
					injected = true;
					((CartTotalView) this).userSharedPreferences = ((ViewComponentImpl) ((CartTotalViewInjector) generatedComponent())).appComponent.provideUserSharedPreferences();
				}
				break;
		}
	}

	@Override
	public final Object generatedComponent() {
		// Every value takes the same branch, so viewType does not change what this returns.
		switch (viewType) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			default:
				// Created on the first call and reused after that, so repeated calls return the
				// same manager's component.
				if (componentManager == null) {
					componentManager = new ViewComponentManager(this, false);
				}
				return componentManager.generatedComponent();
		}
	}

}
