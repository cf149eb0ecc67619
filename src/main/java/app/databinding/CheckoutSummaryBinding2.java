/*
 * Binds the checkout summary layout: the constructor maps the inflated views into slots, hands
 * them to the base class and schedules a first rebind, and executeBindings then writes localized
 * cart labels and rounded backgrounds. dirtyFlags is shared state guarded by this object's lock.
 * The value 2 requests the background styling, and the mask 3 requests rereading the cart words
 * from the languageWords field. Reading and clearing the flags happens under the lock before any
 * view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.di.AppDataNormalizer;
import text.TextBindingAdapters;

public final class CheckoutSummaryBinding2 extends CheckoutSummaryBindingBase {

	/**
	 * Keys are view ids of layout views found by id, and values are their slots in the array
	 * mapBindings returns; slots 5 to 7 are filled this way.
	 */
	public static final SparseIntArray viewIdsByResource;

	static {
		viewIdsByResource = new SparseIntArray();

		viewIdsByResource.put(2131362255, 5);
		viewIdsByResource.put(2131363633, 6);
		viewIdsByResource.put(2131363852, 7);
	}

	public long dirtyFlags;
	public final ConstraintLayout container2;
	public final ElmerioTextView completeOrderLabel;

	public CheckoutSummaryBinding2(View container) {
		// mapBindings walks the inflated tree and fills an array of eight slots, which the private
		// constructor casts to the expected view types.
		this(container, mapBindings(container, 8, null, viewIdsByResource));
	}

	private CheckoutSummaryBinding2(View container, Object[] viewRoots) {
		super(null, container, (ConstraintLayout) viewRoots[3], (ConstraintLayout) viewRoots[5], (AppCompatImageView) viewRoots[2], (ElmerioTextView) viewRoots[6], (ElmerioTextView) viewRoots[1], (ElmerioTextView) viewRoots[7]);

		// Starts with every bit set, but invalidateAll at the end of the constructor narrows it to
		// 2 before any binding pass runs.
		this.dirtyFlags = -1;
		this.container.setTag(null);
		this.imageView.setTag(null);
		container2 = (ConstraintLayout) viewRoots[0];
		container2.setTag(null);
		completeOrderLabel = (ElmerioTextView) viewRoots[4];
		completeOrderLabel.setTag(null);
		this.subtitleView.setTag(null);
		setRootTag(container);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The snapshot and clear share one lock, so a change flagged while this pass runs sets
		// fresh bits for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		LanguageWords languageWords = this.languageWords;
		// Nonzero when bit 1 or bit 2 is set; after invalidateAll the flags are 2, so 2 & 3 = 2
		// and the labels are filled on the first pass too.
		long wordsFlags = dirtyFlags & 3L;
		String completeOrder = null;
		String summary;
		if (wordsFlags != 0L) {
			LanguageWords.PagesWords pages;
			// A null at any level (words, pages or cart) leaves both summary and completeOrder
			// null, and the labels below are then set to null.
			if (languageWords != null) {
				pages = languageWords.getPages();
			} else {
				pages = null;
			}
			LanguageWords.ElmerioHashMap cart;
			if (pages != null) {
				cart = pages.getCart();
			} else {
				cart = null;
			}
			if (cart != null) {
				summary = cart.get("summary");
				completeOrder = cart.get("complete_order");
			} else {
				summary = null;
			}
		} else {
			summary = null;
		}
		// Runs only for the invalidate bit, so a words-only change never restyles; themeColor is
		// read at this moment, not when the binding was built.
		if ((dirtyFlags & 2L) != 0L) {
			BindingAdapters.setRoundedBackground(container, AppDataNormalizer.themeColor, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
			BindingAdapters.setRoundedBackground(imageView, getColorFromResource(imageView, 2131099880), 0.0f, 0, 180.0f, 0.0f, 0.0f, 0.0f, 0.0f);
			BindingAdapters.setRoundedBackground(container2, getColorFromResource(container2, 2131100947), 1.0f, getColorFromResource(container2, 2131100941), 0.0f, 16.0f, 16.0f, 0.0f, 0.0f);
		}
		if (wordsFlags != 0L) {
			TextBindingAdapters.setText(completeOrderLabel, completeOrder);
			TextBindingAdapters.setText(subtitleView, summary);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

}
