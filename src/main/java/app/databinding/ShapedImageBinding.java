/*
 * Binds a layout that holds a ShapeableImageView inside a ConstraintLayout, rounding the image's
 * corners on each full rebind. It extends BindingBase directly and declares its own view fields
 * and dirty flags. The View constructor maps three slots with no id table and calls invalidateAll,
 * which sets bit 0 and schedules executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ShapedImageBinding extends BindingBase {

    public static final int defaultId;

    // bit 0: full rebind requested
    public long mDirtyFlags;

    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView;

    static {
        defaultId = 0;
    }

    public ShapedImageBinding(Object _bindingComponent, View root,
                              ShapeableImageView shapeableImageView,
                              ConstraintLayout parent) {
        super(root, 0, _bindingComponent);
        this.shapeableImageView = shapeableImageView;
        this.parent = parent;

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Uses only fixed values, and runs only when bit 0 is set by invalidateAll.
            BindingAdapters.setImageCorners(this.shapeableImageView, 8.0f, 0.0f, 0.0f);
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so this assigns it directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ShapedImageBinding(View root) {
        // With a null id map, mapBindings fills no slot by id lookup.
        this(root, mapBindings(root, 3, null, null));
    }

    private ShapedImageBinding(View root, Object[] bindings) {
        // Slot 1 is the image and slot 2 is the parent layout; the constructor stores them in the
        // matching fields.
        this((Object) null, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
