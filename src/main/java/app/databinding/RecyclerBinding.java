/*
 * Holds a list and a text view from a three-slot mapped array. It binds no expressions, so
 * executeBindings only clears dirtyFlags. The 0x1 bit from invalidateAll keeps hasPendingBindings
 * true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

public final class RecyclerBinding extends RecyclerBaseBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	public long dirtyFlags;

	static {
		// Both views are keyed by id, to slots 1 and 2; slot 0 is the root.
		viewIdIndexes.put(2131363798, 1);
		viewIdIndexes.put(2131363198, 2);
	}
	
	public RecyclerBinding(
		final Object _bindingComponent, final View view,
		final androidx.recyclerview.widget.RecyclerView recyclerView,
		final ElmerioTextView active
	) {
		super(_bindingComponent, view,
			recyclerView,
			active
		);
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

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public RecyclerBinding(View root) {
      this(root, mapBindings(root, 3, null, viewIdIndexes));
   }

   private RecyclerBinding(View root, Object[] bindings) {
      // Slot 1 must hold the RecyclerView and slot 2 the ElmerioTextView, or the casts throw
      // ClassCastException.
      this((Object) null, root, (androidx.recyclerview.widget.RecyclerView) bindings[1], (ElmerioTextView) bindings[2]);
      setRootTag(root);
      invalidateAll();
   }
}
