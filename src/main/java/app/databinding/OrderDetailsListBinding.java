/*
 * Binding for an order details layout with a linear layout, two constraint layouts and nine text
 * views, all exposed by the superclass and none bound to data. The view-only constructor asks
 * mapBindings for thirteen slots: the root plus twelve views found through sViewsWithIds. It
 * passes slots 1 to 12 to the superclass in that order. invalidateAll only sets a dirty bit and
 * schedules a rebind, and executeBindings just clears the flags, so the views keep whatever the
 * layout or callers give them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public final class OrderDetailsListBinding extends OrderDetailsBinding4 {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot, and the slots run from 1 to 12 without gaps. A
        // new view therefore needs the next slot number, a larger count in mapBindings and a
        // matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362796, 1);
        sViewsWithIds.put(2131363727, 2);
        sViewsWithIds.put(2131362348, 3);
        sViewsWithIds.put(2131363792, 4);
        sViewsWithIds.put(2131363670, 5);
        sViewsWithIds.put(2131363718, 6);
        sViewsWithIds.put(2131363669, 7);
        sViewsWithIds.put(2131363693, 8);
        sViewsWithIds.put(2131363668, 9);
        sViewsWithIds.put(2131363656, 10);
        sViewsWithIds.put(2131362584, 11);
        sViewsWithIds.put(2131363850, 12);
    }

    public long dirtyFlags;

    public OrderDetailsListBinding(Object lifecycleOwner, View bindingComponent, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7, ElmerioTextView elmerioTextView8, ElmerioTextView elmerioTextView9) {
        super(lifecycleOwner, bindingComponent, linearLayoutCompat, constraintLayout, constraintLayout2, elmerioTextView, elmerioTextView2, elmerioTextView3, elmerioTextView4, elmerioTextView5, elmerioTextView6, elmerioTextView7, elmerioTextView8, elmerioTextView9);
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

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public OrderDetailsListBinding(View root) {
        // The count 13 must exceed the highest slot, 12, since the returned array is indexed from
        // 0 up to count minus one.
        this(root, mapBindings(root, 13, null, sViewsWithIds));
    }

    private OrderDetailsListBinding(View root, Object[] bindings) {
        // The casts assume the view at each slot has this type; a layout that disagrees fails here
        // with a ClassCastException.
        this((Object) null, root, (LinearLayoutCompat) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[12]);
        setRootTag(root);
        invalidateAll();
    }
}
