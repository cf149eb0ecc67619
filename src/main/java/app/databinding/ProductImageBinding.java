/*
 * Styles a product image card. Four views come from a five-slot array built by mapBindings and
 * reach the parent in the order root, container, thumbnail, subtitle, title, and finally
 * bindingComponent. After invalidateAll sets bit 0x2, executeBindings gives the container a
 * rounded background that uses a resource color, and calls setImageCorners on the image with 4f,
 * 0f and 0f. All three overridden methods read or write mDirtyFlags under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductImageBinding extends OrderItemCardBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363798, 3);
        sViewsWithIds.put(2131363797, 4);
    }

    public ProductImageBinding(View root, ConstraintLayout containerLayout, ShapeableImageView thumbnailImage,
            ElmerioTextView subtitleView, ElmerioTextView titleView, Object bindingComponent) {
        super(root, containerLayout, thumbnailImage, subtitleView, titleView, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is the one invalidateAll writes, so each full invalidate repeats both calls. The
        // container call passes 0 and 1.5f where the color-first calls in this package pass a
        // resource color and 0f.
        if ((dirtyFlags & 0x2L) != 0) {
            adapters.BindingAdapters.setRoundedBackground(this.container, 0, 1.5f, androidx.databinding.ViewDataBinding.getColorFromResource(this.container, 2131099821), 4f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setImageCorners(this.image, 4f, 0f, 0f);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProductImageBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ProductImageBinding(View root, Object[] bindings) {
        // Slots 3 and 4 come from sViewsWithIds, slots 1 and 2 are read without an id entry, and
        // null goes last as the binding component.
        this(root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
