/*
 * Binds a header layout. The View constructor maps 16 slots, 15 of them by id, then builds the
 * instance through the three-argument constructor with an int of 0 and a null binding component
 * before calling setRootTag and invalidateAll. No expressions are bound, so executeBindings only
 * clears mDirtyFlags, and invalidateAll sets bit 0x1 and requests a rebind. hasPendingBindings is
 * true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ProfileHeaderBinding extends IconItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362808, 1);
        sViewsWithIds.put(2131363729, 2);
        sViewsWithIds.put(2131363728, 3);
        sViewsWithIds.put(2131363473, 4);
        sViewsWithIds.put(2131363915, 5);
        sViewsWithIds.put(2131363682, 6);
        sViewsWithIds.put(2131363683, 7);
        sViewsWithIds.put(2131362348, 8);
        sViewsWithIds.put(2131363792, 9);
        sViewsWithIds.put(2131363670, 10);
        sViewsWithIds.put(2131363718, 11);
        sViewsWithIds.put(2131363669, 12);
        sViewsWithIds.put(2131363693, 13);
        sViewsWithIds.put(2131363668, 14);
        sViewsWithIds.put(2131363656, 15);
    }

    /**
     * Passes root, sdk and bindingComponent to IconItemBindingBase unchanged and in that order.
     */
    public ProfileHeaderBinding(View root, int sdk, Object bindingComponent) {
        super(root, sdk, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProfileHeaderBinding(View root) {
        this(root, mapBindings(root, 16, null, sViewsWithIds));
    }

    private ProfileHeaderBinding(View root, Object[] bindings) {
        // Builds the base through the three-argument constructor with sdk 0 and a null binding
        // component.
        this(root, 0, (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
