/*
 * Binds an inflated layout to a ProfileCardBinding. The public constructor collects the layout's
 * views into an array, hands five of them to the superclass, clears view tags and queues a first
 * rebind. The only binding work is a rounded background on contentLayout. It is drawn when
 * executeBindings finds bit 0 of mDirtyFlags set; invalidateAll sets that bit, and executeBindings
 * clears it, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class AvatarBinding extends ProfileCardBinding {

    public AvatarBinding(View root) {
        // mapBindings fills a 7-slot array with the root in slot 0; views found by id through
        // viewIdMap land in slots 2 to 6.
        this(root, mapBindings(root, 7, null, viewIdMap));
    }

    private AvatarBinding(View root, Object[] bindings) {
        super(null, root,
                (ElmerioIcons) bindings[6],
                (ShapeableImageView) bindings[4],
                (ConstraintLayout) bindings[1],
                (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[5]);
        // Removes the binding tags from views once they have been mapped, so no leftover tags stay
        // on them.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so the background is drawn even
        // though no variable is ever set.
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset inside the lock and applied outside it, so an
            // invalidate arriving mid-pass sets a fresh bit and causes another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Uses only resource colours and fixed numbers, with no bound variable, so it runs
            // only when a full rebind is requested.
            BindingAdapters.setRoundedBackground(this.contentLayout, getColorFromResource(this.contentLayout, 2131099824), 1.5f, getColorFromResource(this.contentLayout, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
    // bit 0: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Maps view id resources to slots in the bindings array; each slot number must match the cast
     * used for it in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362739, 2);
        viewIdMap.put(2131363720, 3);
        viewIdMap.put(2131362735, 4);
        viewIdMap.put(2131363807, 5);
        viewIdMap.put(2131362708, 6);
    }
}
