/*
 * Binds the tab layout: it maps five view slots and hands four of them to ArrangeSortBinding. It
 * has no expressions to evaluate, so dirtyFlags only answers whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elmerio.views.arrangeSort.ArrangeTabView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class ArrangeTabBinding extends ArrangeSortBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 marks everything pending until the constructor finishes. invalidateAll then sets 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        VIEW_IDS.put(2131363513, 1);
        VIEW_IDS.put(2131363465, 2);
        VIEW_IDS.put(2131363830, 3);
        VIEW_IDS.put(2131362737, 4);
    }

    public ArrangeTabBinding(View root) {
        this(root, mapBindings(root, 5, null, VIEW_IDS));
    }

    private ArrangeTabBinding(View root, Object[] bindings) {
        // The casts take slots out of order: slot 4 is the icon, 2 the container, 1 the tab view
        // and 3 the label. Slot 0 is a LinearLayout whose tag is cleared on the next line.
        super(null, root, (ImageView) bindings[4], (LinearLayout) bindings[2], (ArrangeTabView) bindings[1], (ElmerioTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
