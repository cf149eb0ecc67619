/*
 * Binds a save button inside a scrolling layout. Its text is the common "save" string from the
 * inherited languageWords, reached through getCommon and getElements with null checks, and it is
 * set whenever bit 0x1 or 0x2 is pending. The constructor maps the root into a six-slot array and
 * passes four views to RadioButtonsBinding. It then clears binding tags and calls invalidateAll,
 * whose 0x2 bit triggers the first text pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class SaveButtonBinding extends RadioButtonsBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		viewIdIndexes.put(2131363850, 2);
		viewIdIndexes.put(2131362723, 3);
		viewIdIndexes.put(2131363415, 4);
		viewIdIndexes.put(2131363175, 5);
	}
	
	public SaveButtonBinding(final View view) {
		this(view, mapBindings(view, 6, null,
			viewIdIndexes));
	}

	private SaveButtonBinding(View view, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: button is slot 1, icons
		// 3, radio group 5 and label 2.
		super(null, view,
			((com.elmerio.views.widgets.ElmerioButtonView)bindings[1]),
			((com.elmerio.views.widgets.ElmerioIcons)bindings[3]),
			((android.widget.RadioGroup)bindings[5]),
			((com.elmerio.views.widgets.ElmerioTextView)bindings[2]));
		// The button and the root carry binding tags that mapping has consumed. Clearing them
		// comes before setRootTag tags the root with this binding.
		this.button.setTag(null);
		((androidx.core.widget.NestedScrollView)bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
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
		final java.lang.String buttonTextSave;
		final com.elmerio.models.LanguageWords languageWords = this.languageWords;
		final com.elmerio.models.LanguageWords.CommonWords commonWords;
		final com.elmerio.models.LanguageWords.ElmerioHashMap commonWordsElements;
		// If languageWords, its common section or the element map is null, buttonTextSave is null
		// and setButtonText still runs with that null.
		if ((dirtyFlags & 0x3L) != 0) {

				if (languageWords != null) {
					// read languageWords.getCommon()
					commonWords = languageWords.getCommon();
				}
				else {
					commonWords = null;
				}


				if (commonWords != null) {
					// read languageWords.getCommon().getElements()
					commonWordsElements = commonWords.getElements();
				}
				else {
					commonWordsElements = null;
				}
				if (commonWordsElements != null) {
					// read languageWords.getCommon().getElements()["save"]
					buttonTextSave = commonWordsElements.get("save");
				}
				else {
					buttonTextSave = null;
				}
		}
		else {
			buttonTextSave = null;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.setButtonText(this.button, buttonTextSave);
		}
	}

    // the data-binding compiler's inflate, dropped by R8
    public static SaveButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Returns the binding that DataBindingUtil creates for the save_button layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.save_button, parent, attachToParent);
    }
}
