/*
 * Binds a header item layout to ImageTextBinding, with no bound expressions. The constructor maps
 * six slots, passes five views to the superclass, clears the root's tag and queues a rebind.
 * executeBindings only resets mDirtyFlags, which ends the pending state that invalidateAll starts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ItemHeaderBinding extends ImageTextBinding {

    public ItemHeaderBinding(View root) {
        // Six slots: the root sits at 0 and views found by id fill slots 1 to 5.
        this(root, mapBindings(root, 6, null, viewIdMap));
    }

    private ItemHeaderBinding(View root, Object[] bindings) {
        // Slots go in reverse of their numbers: the image from slot 1, the plain View from slot 5,
        // then text views from slots 4, 3 and 2.
        super(null, root,
                (AppCompatImageView) bindings[1],
                (View) bindings[5],
                (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all that lets
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362776, 1);
        viewIdMap.put(2131363856, 2);
        viewIdMap.put(2131363855, 3);
        viewIdMap.put(2131363610, 4);
        viewIdMap.put(2131363412, 5);
    }
}
