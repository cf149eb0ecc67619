/*
 * Binds a list inside a swipe-to-refresh layout and sets no values in a binding pass. The
 * root-view constructor maps three slots and passes slot 1 as the RecyclerView and slot 2 as the
 * refresh layout. It then tags the root and calls invalidateAll, and executeBindings just clears
 * the resulting 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class RefreshListBinding2 extends RefreshListBaseBinding {

    // view ids without binding expressions, keyed to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView in slot 1 is located by id; slot 2 is not in this map.
        sViewsWithIds.put(2131363346, 1);
    }
    /**
     * Starts at zero, and hasPendingBindings is true from the constructor's invalidateAll until
     * the next executeBindings.
     */
    public long mDirtyFlags;

    public RefreshListBinding2(Object bindingComponent, View root, RecyclerView recyclerView,
            ElmerioSwipeToRefreshLayout refreshLayout) {
        super(bindingComponent, root, recyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public RefreshListBinding2(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private RefreshListBinding2(View root, Object[] bindings) {
        this((Object) null, root, (RecyclerView) bindings[1], (ElmerioSwipeToRefreshLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
