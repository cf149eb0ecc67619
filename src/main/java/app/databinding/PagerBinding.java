/*
 * Binds a slider screen's two text views to localized strings and styles their backgrounds.
 * executeBindings walks the inherited languageWords through getCommon and getMobileApp with a null
 * check at each step. It sets the texts when bit 0x1 or 0x2 is set, and the backgrounds only on
 * bit 0x2. invalidateAll sets 0x2, so one full pass does both. dirtyFlags is read and cleared
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import text.TextBindingAdapters;
import app.di.AppDataNormalizer;

public final class PagerBinding extends SliderBaseBinding {

	public long dirtyFlags;

	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final java.lang.String buttonTextStartJourney;
		final java.lang.String buttonTextSkip;
		final LanguageWords languageWords = this.languageWords;
		final LanguageWords.MobileApp appWordsStartJourney;
		final LanguageWords.ElmerioHashMap appWordsStartJourneyStrings;
		final LanguageWords.CommonWords commonWordsSkipElements;
		final LanguageWords.ElmerioHashMap commonWordsSkipElementsStrings;
		// A null at any level affects only its own string. For example, if getMobileApp() returns
		// null, "start_trip" is null but "skip" from the common elements is still read.
		if ((dirtyFlags & 0x3L) != 0) {

				if (languageWords != null) {
					// read languageWords.getCommon()
					commonWordsSkipElements = languageWords.getCommon();
					// read languageWords.getMobileApp()
					appWordsStartJourney = languageWords.getMobileApp();
				}
				else {
					appWordsStartJourney = null;
					commonWordsSkipElements = null;
				}


				if (commonWordsSkipElements != null) {
					// read languageWords.getCommon().getElements()
					commonWordsSkipElementsStrings = commonWordsSkipElements.getElements();
				}
				else {
					commonWordsSkipElementsStrings = null;
				}


				if (appWordsStartJourney != null) {
					// read languageWords.getMobileApp().getStrings()
					appWordsStartJourneyStrings = appWordsStartJourney.getStrings();
				}
				else {
					appWordsStartJourneyStrings = null;
				}


				if (commonWordsSkipElementsStrings != null) {
					// read languageWords.getCommon().getElements()["skip"]
					buttonTextSkip = commonWordsSkipElementsStrings.get("skip");
				}
				else {
					buttonTextSkip = null;
				}

				if (appWordsStartJourneyStrings != null) {
					// read languageWords.getMobileApp().getStrings()["start_trip"]
					buttonTextStartJourney = appWordsStartJourneyStrings.get("start_trip");
				}
				else {
					buttonTextStartJourney = null;
				}
		}
		else {
			buttonTextStartJourney = null;
			buttonTextSkip = null;
		}
		// titleText shows the mobile-app "start_trip" string and subtitleText shows the common
		// "skip" string.
		if ((dirtyFlags & 0x3L) != 0) {
			TextBindingAdapters.setText(this.titleText, buttonTextStartJourney);
			TextBindingAdapters.setText(this.subtitleText, buttonTextSkip);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// AppDataNormalizer.primaryColor is read at bind time. A later change to it reaches
			// titleText only after another pass with bit 0x2, such as one started by
			// invalidateAll.
			BindingAdapters.setRoundedBackground(this.titleText, AppDataNormalizer.primaryColor, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
			BindingAdapters.setRoundedBackground(this.subtitleText, getColorFromResource(subtitleText, 2131100943), 0.0f, 0, 32.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		}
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


	/**
	 * Maps view ids to array slots 3 to 7. Slots 1 and 2, the two text views, are filled by
	 * mapBindings from binding tags.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	static {
		viewIdIndexes.put(2131363327, 3);
		viewIdIndexes.put(2131363068, 4);
		viewIdIndexes.put(2131362096, 5);
		viewIdIndexes.put(2131362573, 6);
		viewIdIndexes.put(2131362575, 7);
	}
	
	public PagerBinding(final Object bindingComponent, final View root, final ElmerioTextView titleText, final ElmerioTextView subtitleText, final PagerIndicator pagerIndicator, final RecyclerView recyclerView) {
		super(bindingComponent, root, titleText, subtitleText, pagerIndicator, recyclerView);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}
		this.requestRebind();
	}

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public PagerBinding(View root) {
      // Eight slots: the root at 0 and views at 1 to 7.
      this(root, mapBindings(root, 8, null, viewIdIndexes));
   }

   private PagerBinding(View root, Object[] bindings) {
      // Order must match the parent's parameters: title, subtitle, pager indicator, list. Title
      // and subtitle share a type, so swapping slots 1 and 2 would compile but bind the wrong
      // texts.
      this((Object) null, root, (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2], (PagerIndicator) bindings[3], (RecyclerView) bindings[4]);
      setRootTag(root);
      invalidateAll();
   }
}
