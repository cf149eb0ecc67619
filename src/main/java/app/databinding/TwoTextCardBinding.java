/*
 * Binds a card holding a LinearLayout with two auto-sizing text views, passed from slots 1, 2 and
 * 3 to LinearTwoTextBinding, and writes no values to them. Its only mutable field is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings zeroes it, each under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

import androidx.databinding.ViewDataBinding;

public final class TwoTextCardBinding extends LinearTwoTextBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 never lasts past construction, because field initializers run before the constructor
     * body, whose invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public TwoTextCardBinding(View _root) {
        // 4 is one more than slot 3, the highest value in sViewsWithIds.
        this(_root, mapBindings(_root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the root before the super constructor runs
    private TwoTextCardBinding(View _root, Object[] bindings) {
        super(null, _root, (LinearLayout) bindings[1], (ElmerioAutoTextSizeView) bindings[2], (ElmerioAutoTextSizeView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout in slot 0 has its tag cleared just above, before setRootTag
        // runs on the same root.
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131362394, 1);
        _sViewsWithIds.put(2131363663, 2);
        _sViewsWithIds.put(2131363665, 3);
        sViewsWithIds = _sViewsWithIds;
    }
}
