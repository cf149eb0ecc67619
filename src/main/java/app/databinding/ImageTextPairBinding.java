/*
 * Binds an image-and-text layout and rounds the image's corners on its first bind. The View
 * constructor gets five slots from mapBindings, casts four of them into the base fields, tags the
 * root and calls invalidateAll. That call sets bit 0x1 and requests pending bindings, and
 * executeBindings then passes fixed values to BindingAdapters.setImageCorners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class ImageTextPairBinding extends ImageTextPairBaseBinding {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        // Keys for slots 2 to 4, handed to mapBindings.
        viewIndexMap.put(2131363887, 2);
        viewIndexMap.put(2131363712, 3);
        viewIndexMap.put(2131363764, 4);
    }

    public ImageTextPairBinding(View view, ConstraintLayout rootLayout, ShapeableImageView imageView,
            ElmerioTextView titleView, ElmerioTextView subtitleView, Object bindingComponent) {
        super(view, rootLayout, imageView, titleView, subtitleView, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock before use, so a repeat call without a new
        // invalidation does nothing.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, invalidateAll leaves 0x1, and 0x1 & 0x1 is 1, so setImageCorners runs once
        // for that invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setImageCorners(this.imageView, 0f, 8f, 8f);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ImageTextPairBinding(View root) {
        // Five slots is one past the highest index, 4.
        this(root, mapBindings(root, 5, null, viewIndexMap));
    }

    private ImageTextPairBinding(View root, Object[] bindings) {
        // Slot 2 becomes rootLayout and slot 1 becomes imageView, because the base takes
        // rootLayout first. Null is passed last as the binding component.
        this(root, (ConstraintLayout) bindings[2], (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
