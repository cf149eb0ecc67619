/*
 * Maps a layout, a round-cornered progress bar and a text view from a four-slot array and hands
 * them to the parent. Nothing is bound from data, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class RoundProgressBinding extends ProgressBaseBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	/**
	 * Starts at -1 so pending work is reported until invalidateAll sets it to 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdIndexes.put(2131362813, 1);
		viewIdIndexes.put(2131363158, 2);
		viewIdIndexes.put(2131363665, 3);
	}
	
	public RoundProgressBinding(final View view) {
		this(view, mapBindings(view, 4, null,
			viewIdIndexes));
	}

	private RoundProgressBinding(View view, Object[] bindings) {
		super(null, view,
			((ConstraintLayout)bindings[1]),
			((RoundCornerProgressBar)bindings[2]),
			((ElmerioTextView)bindings[3]));
		((ConstraintLayout)bindings[0]).setTag(null);
		// Tagging the root comes after its binding tag is cleared and before invalidateAll, so the
		// first pass runs on a fully built binding.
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
