/*
 * Binds a card holding a map and text views. The public constructor maps the root into a
 * seven-slot array and hands six of the views to the parent. It then invalidates, so the first
 * pass gives iconText a rounded background colored from a resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class MapCardBinding extends MapBaseBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	/**
	 * Starts at -1 so hasPendingBindings reports pending work before invalidateAll replaces the
	 * value with 0x2 at the end of construction.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdIndexes.put(2131363798, 2);
		viewIdIndexes.put(2131363797, 3);
		viewIdIndexes.put(2131363812, 4);
		viewIdIndexes.put(2131362250, 5);
		viewIdIndexes.put(2131362881, 6);
	}
	
	public MapCardBinding(final View view) {
		this(view, mapBindings(view, 7, null,
			viewIdIndexes));
	}

	private MapCardBinding(View view, Object[] bindings) {
		super(null, view,
			((androidx.cardview.widget.CardView)bindings[5]),
			((MapView)bindings[6]),
			((com.elmerio.views.widgets.ElmerioTextWithIconView)bindings[1]),
			((com.elmerio.views.widgets.ElmerioTextView)bindings[3]),
			((com.elmerio.views.widgets.ElmerioTextView)bindings[2]),
			((com.elmerio.views.widgets.ElmerioTextWithIconView)bindings[4]));
		((ConstraintLayout)bindings[0]).setTag(null);
		// Clears the layout binding tag on the views found by tag, the root and iconText, before
		// the root is tagged with this binding.
		this.iconText.setTag(null);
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
		if ((dirtyFlags & 0x2L) != 0) {
			// The fill color is looked up from the view's resources on each pass that sees bit
			// 0x2, so a changed resource value shows only after invalidateAll.
			BindingAdapters.setRoundedBackground(this.iconText, getColorFromResource(iconText, 2131100947), 0.0f, 0, 0.0f, 4.0f, 4.0f, 0.0f, 0.0f);
		}
	}
}
