package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ToolbarProgressListBinding extends ToolbarProgressBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ToolbarProgressListBinding(Object _bindingComponent, View _root, ElmerioIcons startIcon, ElmerioIcons centerIcon, ElmerioIcons endIcon, ImageView imageView, ConstraintLayout container, DependencyScope toolbarInclude, LinearProgressIndicator progressBar, Toolbar toolbar, LinearLayout contentLayout, ElmerioTextView titleText) {
        super(_bindingComponent, _root, startIcon, centerIcon, endIcon, imageView, container, toolbarInclude, progressBar, toolbar, contentLayout, titleText);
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
        _sViewsWithIds.put(2131362880, 1);
        _sViewsWithIds.put(2131362053, 2);
        _sViewsWithIds.put(2131363575, 3);
        _sViewsWithIds.put(2131363573, 4);
        _sViewsWithIds.put(2131363849, 5);
        _sViewsWithIds.put(2131362742, 6);
        _sViewsWithIds.put(2131362221, 7);
        _sViewsWithIds.put(2131362231, 8);
        _sViewsWithIds.put(2131362168, 9);
        _sViewsWithIds.put(2131362879, 10);
        _sViewsWithIds.put(2131362613, 11);
        _sViewsWithIds.put(2131363079, 12);
        sViewsWithIds = _sViewsWithIds;
    }
}
