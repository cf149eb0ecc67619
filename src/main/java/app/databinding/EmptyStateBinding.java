/*
 * Binds a layout whose only mapped view is one ConstraintLayout. It binds no expressions, so
 * executeBindings just clears mDirtyFlags, and hasPendingBindings reports whether invalidateAll
 * has run since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyStateBinding extends EmptyStateBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with this id in slot 1 of the two-slot array; the private constructor
        // passes that slot on as root1.
        sViewsWithIds.put(2131362965, 1);
    }

    public EmptyStateBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout root1) {
        super(bindingComponent, root, root1);
    }
    public long mDirtyFlags;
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
            // No values are computed, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public EmptyStateBinding(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    private EmptyStateBinding(View root, Object[] bindings) {
        this((Object) null, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
