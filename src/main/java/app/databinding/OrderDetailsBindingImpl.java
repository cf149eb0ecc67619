/*
 * Implements OrderDetailsBinding4 with no bound expressions: executeBindings only resets
 * dirtyFlags, invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings reports
 * whether it is non-zero. The root-only constructor takes twelve views from a thirteen-slot array,
 * tags the root and marks itself dirty, so the first pass clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public final class OrderDetailsBindingImpl extends OrderDetailsBinding4 {
    
    /**
     * Maps eleven ids to slots 1 to 11; slot 12, which the constructor also reads, has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(2131363850, 1);
        sViewsWithIds.put(2131362796, 2);
        sViewsWithIds.put(2131362348, 3);
        sViewsWithIds.put(2131363727, 4);
        sViewsWithIds.put(2131363792, 5);
        sViewsWithIds.put(2131363670, 6);
        sViewsWithIds.put(2131363718, 7);
        sViewsWithIds.put(2131363669, 8);
        sViewsWithIds.put(2131363693, 9);
        sViewsWithIds.put(2131363668, 10);
        sViewsWithIds.put(2131363656, 11);
    }
    
    @Override
    public final void executeBindings() {
        // The lock is the same monitor that hasPendingBindings and invalidateAll use, so this
        // 64-bit write is seen whole by readers on other threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Neither tags the root nor calls invalidateAll, so dirtyFlags stays 0 until invalidateAll
     * runs.
     */
    public OrderDetailsBindingImpl(Object bindingComponent, View root, LinearLayoutCompat container,
            ConstraintLayout detailsLayout, ConstraintLayout expandedLayout, ElmerioTextView label,
            ElmerioTextView status, ElmerioTextView subtitle, ElmerioTextView ty_price, ElmerioTextView ui_icon,
            ElmerioTextView ui_icon2, ElmerioTextView ui_icon3, ElmerioTextView ui_icon4, ElmerioTextView value) {
        super(bindingComponent, root, container, detailsLayout, expandedLayout, label, status, subtitle, ty_price,
                ui_icon, ui_icon2, ui_icon3, ui_icon4, value);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public OrderDetailsBindingImpl(View root) {
        this(root, mapBindings(root, 13, null, sViewsWithIds));
    }

    private OrderDetailsBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 12 are passed in order, matching the base constructor's parameters from
        // container to value.
        this((Object) null, root, (LinearLayoutCompat) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[12]);
        setRootTag(root);
        invalidateAll();
    }
}
