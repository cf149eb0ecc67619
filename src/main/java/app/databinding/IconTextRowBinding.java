/*
 * Hands an icon and two text views of a row layout to ItemIconTextBinding and binds no data. Its
 * dirty flags only record that a pass is due: invalidateAll sets 1 and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class IconTextRowBinding extends ItemIconTextBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero at construction; the private constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Four ids fill slots 1 to 4 of five; slot 0 is not in this table.
        sparseIntArray.put(2131362739, 1);
        sparseIntArray.put(2131363720, 2);
        sparseIntArray.put(2131363808, 3);
        sparseIntArray.put(2131362708, 4);
    }

    public IconTextRowBinding(Object obj, View view, ElmerioIcons elmerioIcons, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2) {
        super(obj, view, elmerioIcons, elmerioTextView, elmerioTextView2);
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
    public IconTextRowBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private IconTextRowBinding(View root, Object[] bindings) {
        // Slots 1 to 3 are passed in the base constructor's icon, text, text order; a mismatch
        // between a slot's view and its cast throws ClassCastException here.
        this((Object) null, root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
