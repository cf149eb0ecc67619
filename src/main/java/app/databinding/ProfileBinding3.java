/*
 * Binds a profile form layout of eleven slots, keeps only slot 1 as the root layout and sets no
 * values in a binding pass. The root-view constructor maps the slots, tags the root and calls
 * invalidateAll, and executeBindings just clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileBinding3 extends FormPanelBindingBase {

    // view ids without binding expressions, keyed to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are placed through these ids, though this class stores only slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363682, 1);
        sViewsWithIds.put(2131363683, 2);
        sViewsWithIds.put(2131362348, 3);
        sViewsWithIds.put(2131363792, 4);
        sViewsWithIds.put(2131363670, 5);
        sViewsWithIds.put(2131363718, 6);
        sViewsWithIds.put(2131363669, 7);
        sViewsWithIds.put(2131363693, 8);
        sViewsWithIds.put(2131363668, 9);
        sViewsWithIds.put(2131363656, 10);
    }
    public long mDirtyFlags;

    public ProfileBinding3(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProfileBinding3(View root) {
        this(root, mapBindings(root, 11, null, sViewsWithIds));
    }

    private ProfileBinding3(View root, Object[] bindings) {
        // Only slot 1 is passed on, as the rootLayout argument of the base constructor.
        this((Object) null, root, (ConstraintLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
