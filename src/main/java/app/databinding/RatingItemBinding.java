/*
 * Maps a rating row's views, including a rating bar, icons and text views, into an eight-slot
 * array and tags the root with this binding. There are no bound expressions, so executeBindings
 * only clears dirtyFlags. The 0x1 bit from invalidateAll keeps hasPendingBindings true until that
 * pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class RatingItemBinding extends IconItemBindingBase {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	/**
	 * Starts at -1 so pending work is reported until invalidateAll sets it to 0x1 at the end of
	 * construction.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdIndexes.put(2131363940, 1);
		viewIdIndexes.put(2131362714, 2);
		viewIdIndexes.put(2131363861, 3);
		viewIdIndexes.put(2131363638, 4);
		viewIdIndexes.put(2131363716, 5);
		viewIdIndexes.put(2131363487, 6);
		viewIdIndexes.put(2131362758, 7);
	}
	
	public RatingItemBinding(final View view) {
		this(view, mapBindings(view, 8, null,
			viewIdIndexes));
	}

	private RatingItemBinding(View view, Object[] bindings) {
		// Passes only the root, 0 and a null binding component to the parent, unlike the siblings
		// that forward their views.
		super(view, 0, null);
		// Each cast throws ClassCastException if the layout holds a different view type at that
		// slot. The slots and types must change together with viewIdIndexes and the layout.
		final com.google.android.material.imageview.ShapeableImageView ratingUpIcon = ((com.google.android.material.imageview.ShapeableImageView)bindings[2]);
		final com.elmerio.views.widgets.ElmerioIcons startIcon = ((com.elmerio.views.widgets.ElmerioIcons)bindings[7]);
		final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar = ((com.iarcuschin.simpleratingbar.SimpleRatingBar)bindings[6]);
		final com.elmerio.views.widgets.ElmerioTextView titleView = ((com.elmerio.views.widgets.ElmerioTextView)bindings[4]);
		final com.elmerio.views.widgets.ElmerioTextView subtitleView = ((com.elmerio.views.widgets.ElmerioTextView)bindings[5]);
		final com.elmerio.views.widgets.ElmerioTextView totalRating = ((com.elmerio.views.widgets.ElmerioTextView)bindings[3]);
		final View view3 = ((View)bindings[1]);
		((ConstraintLayout)bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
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
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		this.requestRebind();
	}
}
