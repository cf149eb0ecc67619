package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

import h2.e_2;

public final class TwoTextCardBinding extends LinearTwoTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public TwoTextCardBinding(View _root) {
        this(_root, e_2.Q(_root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the root before the super constructor runs
    private TwoTextCardBinding(View _root, Object[] bindings) {
        super(null, _root, (LinearLayout) bindings[1], (ElmerioAutoTextSizeView) bindings[2], (ElmerioAutoTextSizeView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
