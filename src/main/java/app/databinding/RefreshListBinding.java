/*
 * Binds a list screen with a container, a RecyclerView and a swipe-to-refresh layout, passing them
 * to RefreshListBinding4 and writing no values of its own. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock: the first sets it to 1, the second
 * reports it and the third zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class RefreshListBinding extends RefreshListBinding4 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public RefreshListBinding(Object _bindingComponent, View _root, ConstraintLayout container, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipe) {
        super(_bindingComponent, _root, container, recyclerView, swipe);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131363509, 1);
        _sViewsWithIds.put(2131363351, 2);
        sViewsWithIds = _sViewsWithIds;
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public RefreshListBinding(View root) {
        // 4 is one more than slot 3, the highest slot the private constructor reads; sViewsWithIds
        // itself holds only slots 1 and 2.
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private RefreshListBinding(View root, Object[] bindings) {
        // Slots 1, 2 and 3 go in order to container, recyclerView and swipe.
        this((Object) null, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], (ElmerioSwipeToRefreshLayout) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
