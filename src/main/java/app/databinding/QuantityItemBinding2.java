/*
 * Binds a quantity row: mapBindings fills four slots through idToIndex, and slots 1 to 3 become
 * the ConstraintLayout, the QuantityItemView and the text view passed to QuantityItemBinding. No
 * expressions are evaluated, so the dirty flag only tracks whether executeBindings has run since
 * invalidateAll requested a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class QuantityItemBinding2 extends QuantityItemBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(2131362337, 1);
        idToIndex.put(2131363171, 2);
        idToIndex.put(2131363770, 3);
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

    public QuantityItemBinding2(Object bindingComponent, View root, ConstraintLayout layout, QuantityItemView quantityView, ElmerioTextView textView) {
        super(bindingComponent, root, layout, quantityView, textView);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public QuantityItemBinding2(View root) {
        this(root, mapBindings(root, 4, null, idToIndex));
    }

    private QuantityItemBinding2(View root, Object[] bindings) {
        this((Object) null, root, (ConstraintLayout) bindings[1], (QuantityItemView) bindings[2], (ElmerioTextView) bindings[3]);
        // The root tag is set and the first rebind requested only after the base constructor has
        // stored all three views.
        setRootTag(root);
        invalidateAll();
    }
}
