/*
 * Binds an image item layout by rounding the main image's background and loading an image into it
 * from mCaption. Construction collects four slots with mapBindings and stores the left, right and
 * main images in ImageCaptionBinding. It then clears the tags on the main image and the layout
 * root and calls invalidateAll, whose bit 0x2 drives both steps of executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ImageItemBinding extends ImageCaptionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elmerio.R.id.left_image, 2);
        sViewsWithIds.put(com.elmerio.R.id.right_image, 3);
    }

    public long mDirtyFlags;

    public ImageItemBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private ImageItemBinding(View root, Object[] bindings) {
        // Slots 2 and 3 come from the id table. Slot 1 (the main image) and slot 0 (the outer
        // ConstraintLayout) are the views whose tags the next constructor clears.
        this(root, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (com.google.android.material.imageview.ShapeableImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    }

    private ImageItemBinding(View root, ImageView leftImage, ImageView rightImage, ShapeableImageView mainImage, ConstraintLayout mboundView0) {
        super(root, leftImage, rightImage, mainImage, null);
        // Every bit is set as a start value; invalidateAll at the end of this constructor replaces
        // it with 0x2 before any rebind runs.
        mDirtyFlags = -1;

        this.mainImage.setTag(null);
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        java.lang.String caption = this.mCaption;
        long dirtyFlags1 = dirtyFlags;
        // Worked example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 draws the background
        // and 0x2 & 0x3 loads the image. A value of 0x1 would pass only the 0x3 test and reload
        // the image without touching the background.
        if ((dirtyFlags1 & 0x2L) != 0) {
                BindingAdapters.setRoundedBackground(this.mainImage, 0, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags1 & 0x3L) != 0) {
                BindingAdapters.loadImage(this.mainImage, caption, null, 0);
        }
    }
}
