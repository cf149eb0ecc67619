/*
 * Binding for a layout with an image view and no bound expressions. The constructor maps four
 * slots, passes only the image in slot 1 to the superclass, clears the root's tag, tags the root
 * and invalidates. executeBindings merely resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding3 extends ImageTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362719, 1);
        sViewsWithIds.put(2131362720, 2);
        // Slots 2 and 3 are looked up by id as well but are not stored by this class.
        sViewsWithIds.put(2131363625, 3);
    }

    public long dirtyFlags;

    public ImageTextBinding3(View bindingComponent) {
        this(bindingComponent, mapBindings(bindingComponent, 4, null, sViewsWithIds));
    }

    private ImageTextBinding3(View bindingComponent, Object[] bindings) {
        super(null, bindingComponent, (ImageView) bindings[1]);
        // Overwritten with 1 by the invalidateAll call at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(bindingComponent);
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
