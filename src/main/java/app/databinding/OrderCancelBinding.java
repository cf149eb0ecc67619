/*
 * Binds a cancel-order confirmation layout. Text for a button and three text views comes from the
 * languageWords tree, walked with a null check at each level. The title view also gets a rounded
 * background. invalidateAll sets bit 0x2, which passes both the 0x3 text test and the 0x2
 * background test. The 0x1 bit alone would refresh the texts but skip the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elmerio.R;

import adapters.BindingAdapters;
import text.TextBindingAdapters;

public final class OrderCancelBinding extends ButtonTextsBinding2 {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	public long dirtyFlags;

	static {
		// Only slot 5 is keyed by id. Slots 1 to 4, the button and the text views, are filled by
		// mapBindings from binding tags.
		viewIdIndexes.put(2131362779, 5);
	}
	
	public OrderCancelBinding(
		final View view, final com.elmerio.views.widgets.ElmerioButtonView button,
		final com.elmerio.views.widgets.ElmerioTextView titleView,
		final com.elmerio.views.widgets.ElmerioTextView subtitleView,
		final com.elmerio.views.widgets.ElmerioTextView priceView,
		final Object _bindingComponent
	) {
		super(view,
			button,
			titleView,
			subtitleView,
			priceView,
			_bindingComponent
		);
	}
	
	/**
	 * Returns the binding that DataBindingUtil creates for the order_cancel layout; attachToParent
	 * is passed through unchanged.
	 */
	public static OrderCancelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.order_cancel, parent, attachToParent);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final java.lang.String buttonTextCancel;
		final java.lang.String appWordsCancelConfirmationStrings;
		final java.lang.String buttonTextCancelConfirmation;
		final java.lang.String buttonTextConfirm;
		final com.elmerio.models.LanguageWords languageWords = this.languageWords;
		final com.elmerio.models.LanguageWords.PagesWords appWords;
		final com.elmerio.models.LanguageWords.CommonWords commonWords;
		final com.elmerio.models.LanguageWords.ElmerioHashMap appWordsStrings;
		final com.elmerio.models.LanguageWords.ElmerioHashMap commonWordsElements;
		// Each step yields null if the step before it did, so a missing languageWords, section or
		// map leaves the strings below it null instead of throwing. Example: with languageWords
		// set but getPages() returning null, both orders strings are null, while the common
		// "cancel" and "confirm" strings are still read.
		if ((dirtyFlags & 0x3L) != 0) {

				if (languageWords != null) {
					// read languageWords.getPages()
					appWords = languageWords.getPages();
					// read languageWords.getCommon()
					commonWords = languageWords.getCommon();
				}
				else {
					appWords = null;
					commonWords = null;
				}


				if (appWords != null) {
					// read languageWords.getPages().getOrders()
					appWordsStrings = appWords.getOrders();
				}
				else {
					appWordsStrings = null;
				}


				if (commonWords != null) {
					// read languageWords.getCommon().getElements()
					commonWordsElements = commonWords.getElements();
				}
				else {
					commonWordsElements = null;
				}
				if (appWordsStrings != null) {
					// read languageWords.getPages().getOrders()["cancel_confirmation"]
					appWordsCancelConfirmationStrings = appWordsStrings.get("cancel_confirmation");
					// read languageWords.getPages().getOrders()["cancel"]
					buttonTextCancel = appWordsStrings.get("cancel");
				}
				else {
					appWordsCancelConfirmationStrings = null;
					buttonTextCancel = null;
				}


				if (commonWordsElements != null) {
					// read languageWords.getCommon().getElements()["cancel"]
					buttonTextCancelConfirmation = commonWordsElements.get("cancel");
					// read languageWords.getCommon().getElements()["confirm"]
					buttonTextConfirm = commonWordsElements.get("confirm");
				}
				else {
					buttonTextCancelConfirmation = null;
					buttonTextConfirm = null;
				}
		}
		else {
			// With neither bit 0x1 nor 0x2 set, the strings are assigned null only to give them a
			// value. The text block below fails the same test, so the views keep their old text.
			appWordsCancelConfirmationStrings = null;
			buttonTextCancelConfirmation = null;
			buttonTextConfirm = null;
			buttonTextCancel = null;
		}
		// Going by the keys: button shows common "confirm", titleView common "cancel",
		// subtitleView orders "cancel_confirmation", and priceView orders "cancel".
		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.setButtonText(this.button, buttonTextConfirm);
			TextBindingAdapters.setText(this.titleView, buttonTextCancelConfirmation);
			TextBindingAdapters.setText(this.subtitleView, appWordsCancelConfirmationStrings);
			TextBindingAdapters.setText(this.priceView, buttonTextCancel);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// Both colors come from resources and the numbers are constants, so this call needs
			// only the full-invalidate bit.
			BindingAdapters.setRoundedBackground(this.titleView, getColorFromResource(titleView, 2131100947), 1.0f, getColorFromResource(titleView, 2131099877), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		}
	}

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public OrderCancelBinding(View root) {
      // Six slots: the root at 0 and the views at 1 to 5.
      this(root, mapBindings(root, 6, null, viewIdIndexes));
   }

   private OrderCancelBinding(View root, Object[] bindings) {
      this(root, (com.elmerio.views.widgets.ElmerioButtonView) bindings[1], (com.elmerio.views.widgets.ElmerioTextView) bindings[2], (com.elmerio.views.widgets.ElmerioTextView) bindings[3], (com.elmerio.views.widgets.ElmerioTextView) bindings[4], (Object) null);
      setRootTag(root);
      invalidateAll();
   }
}
