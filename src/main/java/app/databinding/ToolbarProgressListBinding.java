/*
 * Binds the toolbar-with-progress layout for a list. The public constructor maps the root with
 * sViewsWithIds and a count of 13, the private one hands the views to ToolbarProgressBinding, and
 * invalidateAll then marks the binding dirty. No view receives a value, so executeBindings only
 * zeroes mDirtyFlags, the flag that invalidateAll sets and hasPendingBindings reports under the
 * object's lock.
 */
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

    public ToolbarProgressListBinding(Object _bindingComponent, View _root, ElmerioIcons startIcon, ElmerioIcons centerIcon, ElmerioIcons endIcon, ImageView imageView, ConstraintLayout container, ToolbarIncludeBinding toolbarInclude, LinearProgressIndicator progressBar, Toolbar toolbar, LinearLayout contentLayout, ElmerioTextView titleText) {
        super(_bindingComponent, _root, startIcon, centerIcon, endIcon, imageView, container, toolbarInclude, progressBar, toolbar, contentLayout, titleText);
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

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8; so was the table of its included layouts
    public ToolbarProgressListBinding(View root) {
        // 13 is one more than slot 12, the highest value in sViewsWithIds.
        this(root, mapBindings(root, 13, null, sViewsWithIds));
    }

    private ToolbarProgressListBinding(View root, Object[] bindings) {
        // Slots do not follow the parameter order. startIcon is slot 2 and centerIcon is slot 1;
        // endIcon is 3, imageView 4, toolbar 5, contentLayout 6, container 7, progressBar 8 and
        // titleText 9. Changing the table or this list therefore means checking both.
        this((Object) null, root, (ElmerioIcons) bindings[2], (ElmerioIcons) bindings[1], (ElmerioIcons) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[7], (ToolbarIncludeBinding) null, (LinearProgressIndicator) bindings[8], (Toolbar) bindings[5], (LinearLayout) bindings[6], (ElmerioTextView) bindings[9]);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }
}
