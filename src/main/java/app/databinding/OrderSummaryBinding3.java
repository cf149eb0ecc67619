/*
 * Binds an order-summary section layout: the View constructor resolves fifteen slots with
 * mapBindings, maps them onto the fourteen view parameters of AbstractSectionBinding and calls
 * invalidateAll. That call sets dirty bit 0x1 and requests a rebind. The next executeBindings
 * consumes the bit, applies setRoundedBackground to four ConstraintLayouts and applies
 * setImageCorners to the logo. Nothing else in the class sets the bit, so this styling runs once
 * per invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

public final class OrderSummaryBinding3 extends AbstractSectionBinding {

    /**
     * Holds indices 6 to 14 only; slots 1 to 5 are not keyed by id here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(2131363632, 6);
        idToIndex.put(2131363745, 7);
        idToIndex.put(2131363335, 8);
        idToIndex.put(2131363425, 9);
        idToIndex.put(2131363813, 10);
        idToIndex.put(2131363814, 11);
        idToIndex.put(2131363854, 12);
        idToIndex.put(2131363621, 13);
        idToIndex.put(2131363622, 14);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during the styling calls leaves its bit for a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1) != 0) {
            BindingAdapters.setRoundedBackground(this.layoutRoot, 0, 0f, 0, 0f, 0f, 0f, 8f, 8f);
            BindingAdapters.setRoundedBackground(this.layoutDetails, 0, 0f, 0, 8f, 0f, 0f, 0f, 0f);
            BindingAdapters.setImageCorners(this.imageLogo, 8f, 0f, 0f);
            // layoutHeader and layoutBody take their color from the same resource id, each read
            // through getColorFromResource on the view being styled.
            BindingAdapters.setRoundedBackground(this.layoutHeader, 0, 1.5f, getColorFromResource(this.layoutHeader, 2131099879), 8f, 0f, 0f, 0f, 0f);
            BindingAdapters.setRoundedBackground(this.layoutBody, getColorFromResource(this.layoutBody, 2131099879), 0f, 0, 0f, 8f, 8f, 0f, 0f);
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

    public OrderSummaryBinding3(Object bindingComponent, View root, ConstraintLayout layoutRoot, ConstraintLayout layoutDetails, ShapeableImageView imageLogo, ConstraintLayout layoutHeader, RecyclerView listItems, ConstraintLayout layoutFooter, ConstraintLayout layoutBody, ElmerioTextView subtitleText, ElmerioTextView priceText, ElmerioTextView labelText, ElmerioTextWithIconView iconText, ElmerioTextView valueText, ElmerioTextView titleText, ElmerioTextView footerText) {
        super(bindingComponent, root, layoutRoot, layoutDetails, imageLogo, layoutHeader, listItems, layoutFooter, layoutBody, subtitleText, priceText, labelText, iconText, valueText, titleText, footerText);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public OrderSummaryBinding3(View root) {
        this(root, mapBindings(root, 15, null, idToIndex));
    }

    private OrderSummaryBinding3(View root, Object[] bindings) {
        // Slot 5 becomes layoutBody and slot 6 becomes listItems, so from this point the slot
        // order differs from the parameter order.
        this((Object) null, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ShapeableImageView) bindings[3], (ConstraintLayout) bindings[4], (RecyclerView) bindings[6], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[10], (ElmerioTextWithIconView) bindings[11], (ElmerioTextView) bindings[12], (ElmerioTextView) bindings[13], (ElmerioTextView) bindings[14]);
        setRootTag(root);
        invalidateAll();
    }
}
