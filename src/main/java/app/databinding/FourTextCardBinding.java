package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

import app.adapters.BindingAdapters;
import app.di.AppDataNormalizer;
import h2.e_2;

public final class FourTextCardBinding extends FourTextViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public FourTextCardBinding(View _root) {
        this(_root, e_2.Q(_root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the root before the super constructor runs
    private FourTextCardBinding(View _root, Object[] bindings) {
        super(null, _root, (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[5]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setShapeBackground(this.titleText, e_2.L(this.titleText, 2131099821), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setShapeBackground(this.subtitleText, AppDataNormalizer.defaultColor, 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131362432, 3);
        _sViewsWithIds.put(2131363677, 4);
        _sViewsWithIds.put(2131363679, 5);
        _sViewsWithIds.put(2131363678, 6);
        sViewsWithIds = _sViewsWithIds;
    }
}
