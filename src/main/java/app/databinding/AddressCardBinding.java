/*
 * Binds a layout of a container, a radio button and two text views that has no data expressions.
 * Construction maps the views into a five-slot array and hands four of them to AddressItemBinding.
 * The dirty flag only records whether a binding pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class AddressCardBinding extends AddressItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as pending. The constructor's invalidateAll then narrows it
     * to 1, and executeBindings clears it to 0, the only value for which hasPendingBindings
     * reports false.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        VIEW_IDS.put(2131362816, 1);
        VIEW_IDS.put(2131363622, 2);
        VIEW_IDS.put(2131363623, 3);
        VIEW_IDS.put(2131363193, 4);
    }

    public AddressCardBinding(View root) {
        this(root, mapBindings(root, 5, null, VIEW_IDS));
    }

    private AddressCardBinding(View root, Object[] bindings) {
        // Slot 0 holds a ConstraintLayout whose tag is cleared below. Slots 1 to 4 come from
        // VIEW_IDS, so container is slot 1, titleText 2, subtitleText 3 and radioButton 4.
        super(null, root, (ConstraintLayout) bindings[1], (RadioButton) bindings[4], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
