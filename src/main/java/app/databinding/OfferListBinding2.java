/*
 * Binds an offer list layout with a root constraint layout, two RecyclerViews and an offer header,
 * passed to the OfferListBinding base. No expressions are evaluated, so the flag word only marks a
 * requested rebind: invalidateAll sets it to 1 and executeBindings clears it. The view constructor
 * maps five slots, casts slots 1 to 4 into the base and queues the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.offerComponents.OfferHeader;

public final class OfferListBinding2 extends OfferListBinding {

    /**
     * Slot 1 becomes the root layout, slot 2 the first list and slot 3 the second; slot 4, the
     * header, has no entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363317, 3);
        sViewsWithIds.put(2131363360, 2);
        sViewsWithIds.put(2131363570, 1);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public OfferListBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView firstList, RecyclerView secondList, OfferHeader offerHeader) {
        super(bindingComponent, root, rootLayout, firstList, secondList, offerHeader);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public OfferListBinding2(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private OfferListBinding2(View root, Object[] bindings) {
        this((Object) null, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (OfferHeader) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
