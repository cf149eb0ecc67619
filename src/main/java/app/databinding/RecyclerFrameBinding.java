/*
 * Binds a frame layout that holds one list: the list is found by id and passed to
 * AbstractRecyclerFrameBinding, and nothing else is bound. A static inflate builds the binding
 * from the recycler_frame layout. The dirty flags, set to 2 by invalidateAll and cleared by
 * executeBindings, only track whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;

public final class RecyclerFrameBinding extends AbstractRecyclerFrameBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 is overwritten with 2 by invalidateAll during construction.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // The list is id-mapped to slot 1; slot 0 holds the FrameLayout cast in the constructor.
        viewIds.put(2131363344, 1);
    }

    public RecyclerFrameBinding(View container) {
        this(container, mapBindings(container, 2, null, sViewsWithIds));
    }

    /**
     * Returns the binding DataBindingUtil creates for recycler_frame; the generic result throws
     * ClassCastException here if that binding is of another class.
     */
    public static RecyclerFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.recycler_frame, parent, attachToParent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 where the sibling no-data bindings use 1; hasPendingBindings only checks
            // for non-zero, so the value itself makes no difference.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private RecyclerFrameBinding(View root, Object[] args) {
        // The FrameLayout in slot 0 is only read to clear its tag, and the list in slot 1 goes to
        // the base class.
        super(null, root, (RecyclerView) args[1]);
        ((FrameLayout) args[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
