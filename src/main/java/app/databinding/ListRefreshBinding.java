/*
 * Binding for a swipe-to-refresh list with no bound expressions. The view-only constructor maps
 * three slots and finds the recycler view and the refresh layout by view id into slots 1 and 2. It
 * hands them to the superclass, tags the root and invalidates. executeBindings only resets the
 * dirty flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class ListRefreshBinding extends ListRefreshBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363509, 1);
        sViewsWithIds.put(2131363310, 2);
    }

    public long dirtyFlags;

    public ListRefreshBinding(Object lifecycleOwner, View bindingComponent, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeToRefreshLayout) {
        super(lifecycleOwner, bindingComponent, recyclerView, swipeToRefreshLayout);
    }

    @Override
    public final void executeBindings() {
        // The lock matches the one in hasPendingBindings and invalidateAll, so this clear cannot
        // interleave with a concurrent set.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ListRefreshBinding(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private ListRefreshBinding(View root, Object[] bindings) {
        this((Object) null, root, (RecyclerView) bindings[1], (ElmerioSwipeToRefreshLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
