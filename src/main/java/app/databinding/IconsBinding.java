/*
 * Binds a row with a start icon, a text layout and an end icon. The constructors map the root's
 * view tree into an array and pick three views from it. They then mark everything dirty, so the
 * first binding pass draws rounded backgrounds on both icons. dirtyFlags is shared state guarded
 * by the instance lock: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;

public final class IconsBinding extends BaseIconTextBinding {

	/**
	 * Maps a view id to its slot in the array that mapBindings fills. The icons at slots 1 and 2
	 * come from mapBindings' binding-tag lookup, not from this table.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	public long dirtyFlags;

	static {
		viewIdIndexes.put(2131363897, 3);
		viewIdIndexes.put(2131363343, 4);
		viewIdIndexes.put(2131363068, 5);
		viewIdIndexes.put(2131363828, 6);
		viewIdIndexes.put(2131362801, 7);
		viewIdIndexes.put(2131363712, 8);
		viewIdIndexes.put(2131363187, 9);
		viewIdIndexes.put(2131363777, 10);
		viewIdIndexes.put(2131363836, 11);
		viewIdIndexes.put(2131363667, 12);
		viewIdIndexes.put(2131363628, 13);
		viewIdIndexes.put(2131362542, 14);
		viewIdIndexes.put(2131363833, 15);
		viewIdIndexes.put(2131363755, 16);
		viewIdIndexes.put(2131363754, 17);
		viewIdIndexes.put(2131362241, 18);
		viewIdIndexes.put(2131362194, 19);
	}
	
	public IconsBinding(
		final Object _bindingComponent, final View view,
		final com.elmerio.views.widgets.ElmerioIcons startIcon,
		final androidx.constraintlayout.widget.ConstraintLayout textLayout,
		final com.elmerio.views.widgets.ElmerioIcons endIcon
	) {
		super(_bindingComponent, view,
			startIcon,
			textLayout,
			endIcon
		);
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
			// Copying and clearing inside the lock means a call to invalidateAll during the pass
			// sets bits for the next pass instead of being wiped by this one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// invalidateAll sets bit 0x2, so the style is reapplied on the first pass and after each
		// full invalidate. Its arguments are constants.
		if ((dirtyFlags & 0x2L) != 0) {
			BindingAdapters.setRoundedBackground(this.startIcon, 0, 0.0f, 0, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f);
			BindingAdapters.setRoundedBackground(this.endIcon, 0, 0.0f, 0, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		}
	}

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public IconsBinding(View root) {
      // The 20-slot array covers index 0 for the root through 19, the highest slot in
      // viewIdIndexes.
      this(root, mapBindings(root, 20, null, viewIdIndexes));
   }

   private IconsBinding(View root, Object[] bindings) {
      this((Object) null, root, (com.elmerio.views.widgets.ElmerioIcons) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.elmerio.views.widgets.ElmerioIcons) bindings[2]);
      setRootTag(root);
      invalidateAll();
   }
}
