/*
 * Binds a layout with two ElmerioTextView views and no bound variables. From a root View it gets
 * three slots through mapBindings, passes slots 1 and 2 to TwoTextBaseBinding in that order, tags
 * the root and runs a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

public final class TwoTextBinding extends TwoTextBaseBinding {

    /**
     * Keys for slots 1 and 2, the two text views.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIndexMap.put(2131363655, 1);
        viewIndexMap.put(2131363870, 2);
    }

    public TwoTextBinding(Object bindingComponent, View root,
                          ElmerioTextView elmerioTextView,
                          ElmerioTextView otherElmerioTextView) {
        super(bindingComponent, root, elmerioTextView, otherElmerioTextView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending bind, which executeBindings clears without touching the views.
            dirtyFlags = 0x1L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public TwoTextBinding(View root) {
        // Three slots is one past the highest index, 2.
        this(root, mapBindings(root, 3, null, viewIndexMap));
    }

    private TwoTextBinding(View root, Object[] bindings) {
        // Both slots hold the same type, so swapping the indices compiles and exchanges the two
        // views in the base fields.
        this((Object) null, root, (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
