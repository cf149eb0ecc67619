/*
 * Implements ProductCardBinding4 with one dirty bit that controls two rounded backgrounds:
 * contentLayout gets a fill colour plus a second colour resource, and details gets a fill colour
 * alone. invalidateAll sets bit 1 and requests a rebind. executeBindings copies and clears the
 * flags under the lock, then paints both backgrounds if the bit was set. The root-only constructor
 * maps an eleven-slot array onto the base views and starts dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductCardBindingImpl extends ProductCardBinding4 {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(2131362762, 2);
        sViewsWithIds.put(2131363356, 3);
        sViewsWithIds.put(2131362096, 4);
        sViewsWithIds.put(2131363864, 5);
        sViewsWithIds.put(2131363863, 6);
        sViewsWithIds.put(2131363412, 7);
        sViewsWithIds.put(2131363844, 8);
        sViewsWithIds.put(2131363843, 9);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reused for both views: it holds contentLayout's colour for the first call and is
        // reassigned for details before the second call.
        int backgroundColor;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both backgrounds share this one bit, so any pass after invalidateAll repaints both;
        // nothing in this class repaints just one of them.
        if ((dirtyFlags & 1L) != 0) {
            backgroundColor = getColorFromResource(contentLayout, 2131099824);
            adapters.BindingAdapters.setRoundedBackground(contentLayout, backgroundColor,
                1.5f, getColorFromResource(contentLayout,
                2131099821), 8.0f, 0.0f, 0.0f, 0.0f,
                0.0f);
            backgroundColor = getColorFromResource(details, 2131100947);
            adapters.BindingAdapters.setRoundedBackground(details, backgroundColor,
                0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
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
     * Does not tag the root or call invalidateAll, so dirtyFlags stays 0 and no background is
     * applied until invalidateAll runs.
     */
    public ProductCardBindingImpl(Object bindingComponent, View root, ImageView badge, ConstraintLayout contentLayout,
            ConstraintLayout details, RecyclerView end, View line1, ElmerioTextView subtitle, ElmerioTextView title,
            ElmerioTextView ty_price, ElmerioTextView ui_icon) {
        super(bindingComponent, root, badge, contentLayout, details, end, line1, subtitle, title, ty_price, ui_icon);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProductCardBindingImpl(View root) {
        this(root, mapBindings(root, 11, null, sViewsWithIds));
    }

    private ProductCardBindingImpl(View root, Object[] bindings) {
        // Slot 1 becomes contentLayout and slot 10 becomes details; neither is listed in
        // sViewsWithIds. Slot 2 is the badge, and slots 3 to 8 fill end through ui_icon in order.
        this((Object) null, root, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10], (RecyclerView) bindings[3], (View) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }
}
