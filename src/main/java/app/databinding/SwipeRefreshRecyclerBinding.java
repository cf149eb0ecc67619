/*
 * Binds a layout of a RecyclerView and an ElmerioSwipeToRefreshLayout, with no bound variables.
 * From a root View it gets three slots through mapBindings, passes slots 1 and 2 to
 * RefreshRecyclerBaseBinding, tags the root and triggers a first bind. The flag methods only
 * record whether that bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class SwipeRefreshRecyclerBinding extends RefreshRecyclerBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The only key maps to slot 1, the RecyclerView.
        viewIndexMap.put(2131363329, 1);
    }

    public SwipeRefreshRecyclerBinding(Object bindingComponent, View root,
                                       RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout) {
        super(bindingComponent, root, recyclerView, elmerioSwipeToRefreshLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings.
            dirtyFlags = 0x1L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll means a flag set concurrently is either
        // seen and cleared here or set again afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SwipeRefreshRecyclerBinding(View root) {
        // Three slots, enough for index 2, the swipe layout read below.
        this(root, mapBindings(root, 3, null, viewIndexMap));
    }

    private SwipeRefreshRecyclerBinding(View root, Object[] bindings) {
        // Slot 1 is cast to RecyclerView and slot 2 to the swipe layout. A mismatch throws
        // ClassCastException.
        this((Object) null, root, (RecyclerView) bindings[1], (ElmerioSwipeToRefreshLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
