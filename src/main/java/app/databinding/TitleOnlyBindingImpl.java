/*
 * Implements TitleOnlyBinding with no bound values: invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class TitleOnlyBindingImpl extends TitleOnlyBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(2131363798, 1);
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
     * Neither tags the root nor calls invalidateAll, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public TitleOnlyBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public TitleOnlyBindingImpl(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    private TitleOnlyBindingImpl(View root, Object[] bindings) {
        this(root, 0, (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
