/*
 * Binds an order-details layout of seven slots and sets no values in a binding pass; every slot
 * except the root is placed through sViewsWithIds. The constructor hands the base slot 4 as the
 * root layout, 6 as the icon, 5 as the title, 3 as the subtitle and 2 as the price. It then clears
 * the root's tag and calls invalidateAll, and executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class OrderDetailsBinding3 extends OrderDetailsBaseBinding {

    // view ids without binding expressions, keyed to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363172, 1);
        sViewsWithIds.put(2131363774, 2);
        sViewsWithIds.put(2131363773, 3);
        sViewsWithIds.put(2131362206, 4);
        sViewsWithIds.put(2131363740, 5);
        sViewsWithIds.put(2131362775, 6);
    }
    /**
     * invalidateAll in the constructor overwrites this -1 with 0x1, so hasPendingBindings is true
     * until the first pass.
     */
    public long mDirtyFlags = -1L;

    public OrderDetailsBinding3(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private OrderDetailsBinding3(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[4], (ElmerioIcons) bindings[6], (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2], null);
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
