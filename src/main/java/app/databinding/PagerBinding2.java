/*
 * Binds a layout holding a pager indicator and a RecyclerView, found by mapBindings through
 * idToIndex. The class evaluates no expressions: invalidateAll marks it dirty and requests a
 * rebind, and executeBindings clears the mark. hasPendingBindings reports whether that has
 * happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.pagerIndicator.PagerIndicator;

public final class PagerBinding2 extends PagerBindingBase {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(2131363198, 1);
        idToIndex.put(2131363068, 2);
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

    public PagerBinding2(Object bindingComponent, View root, PagerIndicator indicator, RecyclerView recyclerView) {
        super(bindingComponent, root, indicator, recyclerView);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public PagerBinding2(View root) {
        // Three slots: slot 0 is not read by this class, and slots 1 and 2, the two indices in
        // idToIndex, feed the indicator and the RecyclerView.
        this(root, mapBindings(root, 3, null, idToIndex));
    }

    private PagerBinding2(View root, Object[] bindings) {
        this((Object) null, root, (PagerIndicator) bindings[1], (RecyclerView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
