/*
 * Binds an image with a title and subtitle, rounding the image's corners on each full rebind. The
 * view-only constructor maps five slots and passes slots 1 to 3 as image, title and subtitle.
 * invalidateAll sets bit 1. That is the only bit executeBindings tests before calling
 * setImageCorners on the image inherited from ShapedImageTextBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageWithTitlesBinding extends ShapedImageTextBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363887, 2);
        sViewsWithIds.put(2131363731, 3);
        // Three views are found by id, into slots 2 to 4; slot 4 is mapped but never passed on,
        // and slot 1, the image, has no entry in this table.
        sViewsWithIds.put(2131363862, 4);
    }

    public long dirtyFlags;

    public ImageWithTitlesBinding(Object lifecycleOwner, View bindingComponent, ShapeableImageView shapeableImageView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2) {
        super(lifecycleOwner, bindingComponent, shapeableImageView, elmerioTextView, elmerioTextView2);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            // The corner value 4.0 is fixed, so every rebind gives the image the same corners
            // whatever data the screen holds.
            float cornerRadius = 4.0f;
            BindingAdapters.setImageCorners(image, cornerRadius, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ImageWithTitlesBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ImageWithTitlesBinding(View root, Object[] bindings) {
        this((Object) null, root, (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
