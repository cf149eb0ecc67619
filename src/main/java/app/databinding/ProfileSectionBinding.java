/*
 * Concrete binding whose root maps sixteen slots but hands only one ConstraintLayout to the base,
 * and which has no expressions. invalidateAll sets bit 2 and requests a rebind, and
 * executeBindings only clears the flags, so the binding does no view work beyond being attached to
 * its root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileSectionBinding extends FormPanelBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ProfileSectionBinding(Object component, View root_, ConstraintLayout listContainer) {
        super(component, root_, listContainer);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 15 are all keyed by id; only slot 1 is kept after construction, and the rest
        // are dropped with the mapped array.
        sparseIntArray.put(2131363897, 1);
        viewIds.put(2131363887, 2);
        viewIds.put(2131362755, 3);
        viewIds.put(2131363828, 4);
        viewIds.put(2131363628, 5);
        viewIds.put(2131363712, 6);
        viewIds.put(2131363836, 7);
        viewIds.put(2131362542, 8);
        viewIds.put(2131363833, 9);
        viewIds.put(2131363755, 10);
        viewIds.put(2131363754, 11);
        viewIds.put(2131362023, 12);
        viewIds.put(2131362331, 13);
        viewIds.put(2131362165, 14);
        viewIds.put(2131363726, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is only tested against zero; no pass reads bit 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProfileSectionBinding(View root) {
        this(root, mapBindings(root, 16, null, viewIds));
    }

    private ProfileSectionBinding(View root, Object[] bindings) {
        // Slot 1 is the only view stored; setRootTag and invalidateAll follow in the same order as
        // in the sibling bindings.
        this((Object) null, root, (ConstraintLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
