/*
 * Binding for a layout that exposes a single view group to its superclass. It has no bound
 * expressions, so executeBindings only clears the dirty flags, and a rebind after invalidateAll
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class GroupedViewBinding extends GroupedViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id, into slots 1 and 2, but only slot 1 is passed on, as the
        // ViewGroup.
        sViewsWithIds.put(2131363847, 1);
        sViewsWithIds.put(2131362619, 2);
    }

    public long dirtyFlags;

    public GroupedViewBinding(Object lifecycleOwner, View bindingComponent, ViewGroup viewGroup) {
        super(lifecycleOwner, bindingComponent, viewGroup);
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
    public GroupedViewBinding(View root) {
        // Three slots are enough: the root at index 0 and the two id-mapped views at 1 and 2.
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private GroupedViewBinding(View root, Object[] bindings) {
        this((Object) null, root, (ViewGroup) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
