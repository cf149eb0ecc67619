/*
 * Binds an image layout and rounds the ShapeableImageView's corners on its first bind. Built from
 * a root View, it gets five slots from mapBindings and casts slots 1 to 4 in order into the base
 * fields. It then tags the root and calls invalidateAll, which sets bit 0x1, and executeBindings
 * passes fixed values to BindingAdapters.setImageCorners while that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;

public final class ShapeableImageBinding extends ShapeableImageBaseBinding {

    /**
     * Keys for slots 2 and 3, handed to mapBindings.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIndexMap.put(2131362766, 2);
        viewIndexMap.put(2131362761, 3);
    }

    public ShapeableImageBinding(Object bindingComponent, View root,
                                 ShapeableImageView imageView,
                                 AppCompatImageView badgeView,
                                 ImageView iconView,
                                 ConstraintLayout rootLayout) {
        super(bindingComponent, root, imageView, badgeView, iconView, rootLayout);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, invalidateAll leaves 0x1, and 0x1 & 0x1 = 1, so the corners are set. The
        // flags are already 0 by then, so a repeat call without invalidation does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 8f, 0f, 0f, where ImageTextPairBinding passes 0f, 8f, 8f.
            BindingAdapters.setImageCorners(this.imageView, 8f, 0f, 0f);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ShapeableImageBinding(View root) {
        // Five slots, because slot 4, the root layout, is the highest one read.
        this(root, mapBindings(root, 5, null, viewIndexMap));
    }

    private ShapeableImageBinding(View root, Object[] bindings) {
        this((Object) null, root, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
