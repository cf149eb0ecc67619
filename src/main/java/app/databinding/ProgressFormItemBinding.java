/*
 * Binds the input-row layout whose views CheckoutFormBinding holds. The View constructor maps
 * seven slots by id, passes slots 1 to 6 to the parent in its parameter order, clears the outer
 * root's tag and requests a rebind. No expressions are bound, so executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.ViewDataBinding;

public final class ProgressFormItemBinding extends CheckoutFormBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363387, 1);
        sViewsWithIds.put(2131362458, 2);
        sViewsWithIds.put(2131362175, 3);
        sViewsWithIds.put(2131363160, 4);
        sViewsWithIds.put(2131362517, 5);
        sViewsWithIds.put(2131362210, 6);
    }

    public ProgressFormItemBinding(View root) {
        this(null, root, mapBindings(root, 7, null, sViewsWithIds));
    }
    private ProgressFormItemBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as follows: 3 clearIcon, 6 endIcon, 2 inputText, 5
        // loaderContainer, 4 progress, and 1 the inner root. Slot 0 is the outer ConstraintLayout.
        super(bindingComponent, root, (ElmerioIcons) bindings[3], (ElmerioIcons) bindings[6], (ElmerioEditText) bindings[2], (FrameLayout) bindings[5], (ProgressBar) bindings[4], (ConstraintLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The initializer sets -1, and the constructor's invalidateAll then sets it to 0x1 before any
     * pass can run.
     */
    public long mDirtyFlags = -1L;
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
}
