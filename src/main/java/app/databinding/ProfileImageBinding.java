/*
 * Binds a profile image row. The public constructor maps the root with sViewsWithIds. The private
 * one passes slot 1 as the container, slot 2 as the image and slot 3 as the title to
 * ImageTextRowBinding, sets the root tag and calls invalidateAll. executeBindings writes nothing
 * to the views and only clears mDirtyFlags, which invalidateAll and hasPendingBindings share under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProfileImageBinding extends ImageTextRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProfileImageBinding(Object _bindingComponent, View _root, ConstraintLayout container, ShapeableImageView imageView, ElmerioTextView titleText) {
        super(_bindingComponent, _root, container, imageView, titleText);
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
        // Zeroing the flag is the whole pass, so hasPendingBindings returns false afterwards until
        // invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131363296, 1);
        _sViewsWithIds.put(2131363850, 2);
        _sViewsWithIds.put(2131362577, 3);
        _sViewsWithIds.put(2131362581, 4);
        sViewsWithIds = _sViewsWithIds;
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProfileImageBinding(View root) {
        // 5 is one more than slot 4, the highest value in sViewsWithIds.
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ProfileImageBinding(View root, Object[] bindings) {
        this((Object) null, root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
