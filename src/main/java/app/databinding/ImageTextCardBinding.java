/*
 * Binds an image-and-title card. It maps the root through sViewsWithIds, hands a FrameLayout, two
 * ConstraintLayouts, a ShapeableImageView and a title text view to ImageTextRowTextBinding, and
 * then marks itself dirty. No value is written to any view, so executeBindings only clears
 * mDirtyFlags, which invalidateAll and hasPendingBindings share under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageTextCardBinding extends ImageTextRowTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ImageTextCardBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ConstraintLayout contentLayout, ConstraintLayout imageLayout, ShapeableImageView imageView, ElmerioTextView titleText) {
        super(_bindingComponent, _root, frameLayout, contentLayout, imageLayout, imageView, titleText);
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
        _sViewsWithIds.put(2131362879, 1);
        _sViewsWithIds.put(2131363296, 2);
        _sViewsWithIds.put(2131362555, 3);
        _sViewsWithIds.put(2131363850, 4);
        _sViewsWithIds.put(2131362580, 5);
        _sViewsWithIds.put(2131362582, 6);
        sViewsWithIds = _sViewsWithIds;
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ImageTextCardBinding(View root) {
        // 7 is one more than slot 6, the highest value in sViewsWithIds.
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private ImageTextCardBinding(View root, Object[] bindings) {
        // Slots 1 to 5 map in order to frameLayout, contentLayout, imageLayout, imageView and
        // titleText.
        this((Object) null, root, (FrameLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ShapeableImageView) bindings[4], (ElmerioTextView) bindings[5]);
        setRootTag(root);
        // Leaves one pending binding, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }
}
