/*
 * Resolves an image layout through mapBindings and hands its three images to
 * AbstractImageGridBinding. With no expressions, executeBindings only clears the dirty flag that
 * invalidateAll sets at the end of construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBinding4 extends AbstractImageGridBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * the constructor returns.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(2131362738, 1);
        idToIndex.put(2131362207, 2);
        idToIndex.put(2131362706, 3);
    }

    public ImageCardBinding4(View rootView) {
        this(rootView, mapBindings(rootView, 4, null, idToIndex));
    }

    // Receives the views already resolved from the layout so they can be handed to the base class.
    private ImageCardBinding4(View rootView, Object[] bindings) {
        super(rootView, (ImageView) bindings[2], (ImageView) bindings[3], (ShapeableImageView) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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

}
