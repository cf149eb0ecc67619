/*
 * Passes a ConstraintLayout, a list and a title text view of a small header layout to
 * ItemConstraintBinding and binds no data. Its one dirty bit is set by invalidateAll during
 * construction and cleared by executeBindings. Both steps run under the object's lock, so
 * hasPendingBindings sees a consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ProfileHeaderBinding3 extends ItemConstraintBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until the private constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Only slots 1 and 2 are id-mapped; slot 3, the title, is filled by mapBindings without
        // this table.
        viewIds.put(2131363798, 1);
        viewIds.put(2131363308, 2);
    }

    public ProfileHeaderBinding3(Object component, View container, ConstraintLayout root, RecyclerView list, ElmerioTextView titleView) {
        super(component, container, root, list, titleView);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProfileHeaderBinding3(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private ProfileHeaderBinding3(View root, Object[] bindings) {
        // The layout passed as root is slot 1, the view id-mapped there, not the view given to
        // this constructor as root.
        this((Object) null, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
