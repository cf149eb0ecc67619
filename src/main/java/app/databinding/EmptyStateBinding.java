package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyStateBinding extends EmptyStateBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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
            mDirtyFlags = 0;
        }
    }
}
