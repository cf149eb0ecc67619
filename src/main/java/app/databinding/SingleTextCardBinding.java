/*
 * Binds a card with one text view and styles its root. The private constructor passes slot 2 as
 * the text view to SingleTextBindingBase and keeps slot 0 as mboundView0. executeBindings gives
 * that root a rounded background. mDirtyFlags, guarded by the object's lock, carries the pending
 * work from invalidateAll to executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class SingleTextCardBinding extends SingleTextBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 is overwritten with 1 by invalidateAll before the constructor returns, since field
     * initializers run before the constructor body.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public SingleTextCardBinding(View _root) {
        // 3 is one more than slot 2, the highest value in sViewsWithIds.
        this(_root, mapBindings(_root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the root before the super constructor runs
    private SingleTextCardBinding(View _root, Object[] bindings) {
        super(null, _root, (ElmerioTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0, so the background is applied on the first pass and again
        // only after later invalidateAll calls.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setRoundedBackground(this.mboundView0, getColorFromResource(this.mboundView0, 2131100947), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131363694, 1);
        _sViewsWithIds.put(2131363850, 2);
        sViewsWithIds = _sViewsWithIds;
    }
}
