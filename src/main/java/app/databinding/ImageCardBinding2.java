/*
 * Binds a card with a shaped image and a container and no data expressions. dirtyFlags only tracks
 * whether a pass is due: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBinding2 extends ImageCardBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Default 0 until the view constructor's invalidateAll sets 1.
     */
    public long dirtyFlags;

    // view id -> index in the bindings array
    static {
        VIEW_IDS.put(2131362717, 1);
    }

    public ImageCardBinding2(Object bindingComponent, View root, ShapeableImageView shapeImage, ConstraintLayout container) {
        super(bindingComponent, root, shapeImage, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ImageCardBinding2(View root) {
        this(root, mapBindings(root, 3, null, VIEW_IDS));
    }

    private ImageCardBinding2(View root, Object[] bindings) {
        // Three slots. VIEW_IDS maps only slot 1, the shaped image. Slot 2, cast to the container,
        // has no VIEW_IDS entry, so its view depends on how mapBindings fills slots without one.
        this((Object) null, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
