/*
 * Implements ListSectionBinding2 with nothing to bind: executeBindings only clears dirtyFlags,
 * invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings reports whether it is
 * non-zero. The root-only constructor reads the recycler and two text views from slots 1 to 3 of a
 * five-slot array, tags the root and marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ListSectionBindingImpl extends ListSectionBinding2 {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(2131363798, 1);
        sViewsWithIds.put(2131363816, 2);
        sViewsWithIds.put(2131362096, 3);
        sViewsWithIds.put(2131363346, 4);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Does not tag the root or call invalidateAll, so dirtyFlags starts at 0 and
     * hasPendingBindings is false until invalidateAll runs.
     */
    public ListSectionBindingImpl(Object bindingComponent, View root, RecyclerView items_recycler,
            ElmerioTextView subtitle, ElmerioTextView title) {
        super(bindingComponent, root, items_recycler, subtitle, title);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ListSectionBindingImpl(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ListSectionBindingImpl(View root, Object[] bindings) {
        this((Object) null, root, (RecyclerView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
