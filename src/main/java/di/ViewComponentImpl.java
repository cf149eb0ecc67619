package di;

import android.view.View;

import account.DeleteAccountViewInjector;
import app.di.AppComponentImpl;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import gifting.GiftingStepperInjector;
import hoststore.BottomTabsViewInjector;
import options.OptionsViewInjector;
import rating.StepperViewInjector;
import sorting.ArrangeSortViewInjector;
import ui.CartTotalViewInjector;
import ui.CustomToolbarViewInjector;
import ui.SendCommentCellInjector;

/** The view component (Hilt's ViewCImpl): one per injected widget, built by the activity component. */
public final class ViewComponentImpl implements ViewComponent, GeneratedComponent, CustomToolbarViewInjector,
		SendCommentCellInjector, ArrangeSortViewInjector, GiftingStepperInjector, OptionsViewInjector,
		DeleteAccountViewInjector, BottomTabsViewInjector, StepperViewInjector, CartTotalViewInjector {

	public final AppComponentImpl appComponent;

	public ViewComponentImpl(AppComponentImpl appComponent) {
		this.appComponent = appComponent;
	}

	/** Builds the view component of one widget (Hilt's ViewCBuilder). */
	public static final class Builder implements ViewComponentBuilder {

		private final AppComponentImpl appComponent;

		private View view;

		public Builder(AppComponentImpl appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Builder view(View view) {
			this.view = view;
			return this;
		}

		@Override
		public ViewComponent build() {
			if (view == null) {
				throw new IllegalStateException("view not set");
			}
			return new ViewComponentImpl(appComponent);
		}
	}
}
