/*
 * Binds the counter input layout. The view-only constructor collects the views with mapBindings,
 * stores them through the parent constructor, tags the root and calls invalidateAll. invalidateAll
 * sets dirty bit 1 and requests a rebind. executeBindings then takes and clears the flags under
 * the lock. When bit 1 was set, it gives both buttons a rounded background in the same color
 * resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import com.elmerio.views.widgets.ElmerioCounterEditText;

public final class CounterInputRowBinding extends CounterInputBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the counter text field is found by view id, landing in slot 3 of the array that
        // mapBindings returns; the remaining slots are not in this table.
        sViewsWithIds.put(2131362445, 3);
    }

    public long dirtyFlags;

    public CounterInputRowBinding(Object lifecycleOwner, View bindingComponent, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ElmerioCounterEditText elmerioCounterEditText, ConstraintLayout constraintLayout) {
        super(lifecycleOwner, bindingComponent, appCompatImageView, appCompatImageView2, elmerioCounterEditText, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing the flags under the same lock that invalidateAll uses keeps a
        // concurrent invalidation from being lost between the read and the reset.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            int grayColor = getColorFromResource(minusButton, 2131099821);

            BindingAdapters.setRoundedBackground(minusButton, grayColor, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(plusButton, getColorFromResource(plusButton, 2131099821), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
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
    public CounterInputRowBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private CounterInputRowBinding(View root, Object[] bindings) {
        // Slots 1 and 2 become the minus and plus buttons, slot 3 the text field and slot 4 the
        // layout, so slot order must match parameter order.
        this((Object) null, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (ElmerioCounterEditText) bindings[3], (ConstraintLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
