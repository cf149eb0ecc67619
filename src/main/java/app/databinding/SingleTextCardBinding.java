package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

import app.adapters.BindingAdapters;
import h2.e_2;

public final class SingleTextCardBinding extends SingleTextBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public SingleTextCardBinding(View _root) {
        this(_root, e_2.Q(_root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the root before the super constructor runs
    private SingleTextCardBinding(View _root, Object[] bindings) {
        super(null, _root, (ElmerioTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.T(_root);
        this.O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.R();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void I() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setShapeBackground(this.mboundView0, e_2.L(this.mboundView0, 2131100947), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131363694, 1);
        _sViewsWithIds.put(2131363850, 2);
        sViewsWithIds = _sViewsWithIds;
    }
}
