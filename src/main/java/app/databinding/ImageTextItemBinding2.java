/*
 * Binds an image-plus-text item. The root constructor maps three view slots and passes the text
 * view in slot 2 to the single-text parent. It then clears the tag on the slot 0 container and
 * marks the binding for a first pass. The layout has no bound values, so executeBindings only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageTextItemBinding2 extends AbstractSingleTextBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362737, 1);
        VIEW_IDS.put(2131363731, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageTextItemBinding2(View root) {
        // Three slots: 0 the ConstraintLayout, 1 the image, 2 the text.
        this(root, mapBindings(root, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once from the inflated layout.
    private ImageTextItemBinding2(View root, Object[] bindings) {
        super(null, root, (ElmerioTextView) bindings[2]);
        // Slot 1 holds an ImageView that this binding does not keep.
        ImageView imageView = (ImageView) bindings[1];
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 stored above with flag 1 and requests the first binding pass.
        invalidateAll();
    }
}
