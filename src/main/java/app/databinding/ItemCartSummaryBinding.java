/*
 * Builds the cart-summary binding from a root view: mapBindings fills five slots using idToIndex,
 * and the constructor passes an image, a list and a text view on to AbstractCartSummaryBinding.
 * invalidateAll then schedules a rebind. executeBindings has no expressions to apply and only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ItemCartSummaryBinding extends AbstractCartSummaryBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(2131363720, 1);
        idToIndex.put(2131362708, 2);
        idToIndex.put(2131363358, 3);
        idToIndex.put(2131363904, 4);
    }

    public ItemCartSummaryBinding(View rootView) {
        this(rootView, mapBindings(rootView, 5, null, idToIndex));
    }

    // Receives the views already resolved from the layout so they can be handed to the base class.
    private ItemCartSummaryBinding(View rootView, Object[] bindings) {
        // Slot 2 goes in as the image, slot 3 as the list and slot 1 as the text view, so
        // parameter order does not follow slot order.
        super(null, rootView, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (ElmerioTextView) bindings[1]);
        View separator = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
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

}
