/*
 * Holds a tab bar layout's container and TabLayout for code that configures the tabs directly.
 * There are no bound variables, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabBarBinding extends TabBarBindingBase {

	/**
	 * One view found by id is mapped to slot 1; the TabLayout reaches slot 2 by other means.
	 */
	public static final SparseIntArray viewIdsByResource;

	static {
		viewIdsByResource = new SparseIntArray();

		viewIdsByResource.put(2131363532, 1);
	}

	public long dirtyFlags;

	public TabBarBinding(Object bindingComponent, View container, ConstraintLayout container2, TabLayout tabs) {
		super(bindingComponent, container, container2, tabs);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// True only between invalidateAll and the next executeBindings, because nothing else sets
		// the flag.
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
			dirtyFlags = 1L;
		}
		requestRebind();
	}

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public TabBarBinding(View root) {
      // Three slots: 1 holds the container and 2 holds the tabs.
      this(root, mapBindings(root, 3, null, viewIdsByResource));
   }

   private TabBarBinding(View root, Object[] bindings) {
      this((Object) null, root, (ConstraintLayout) bindings[1], (TabLayout) bindings[2]);
      setRootTag(root);
      invalidateAll();
   }
}
