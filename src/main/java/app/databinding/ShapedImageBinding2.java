/*
 * Binding for a row passed to AvatarRowBinding, with a shapeable image, a constraint layout, a
 * text-with-icon view and three text views, none bound to data. The view-only constructor maps
 * seven slots. Slots 1 to 5 come from view ids, and slot 6 is the only one passed on that is not
 * in the id table. invalidateAll sets a dirty bit and schedules a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class ShapedImageBinding2 extends AvatarRowBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362712, 1);
        sViewsWithIds.put(2131363612, 2);
        sViewsWithIds.put(2131363850, 3);
        sViewsWithIds.put(2131363839, 4);
        // Slot 5 is the last id-mapped view; the text view passed from slot 6 has no entry here.
        sViewsWithIds.put(2131363616, 5);
    }

    public long dirtyFlags;

    public ShapedImageBinding2(Object lifecycleOwner, View bindingComponent, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3) {
        super(lifecycleOwner, bindingComponent, shapeableImageView, constraintLayout, elmerioTextView, elmerioTextWithIconView, elmerioTextView2, elmerioTextView3);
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

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ShapedImageBinding2(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private ShapedImageBinding2(View root, Object[] bindings) {
        // Slot order matches parameter order: image, layout, text, text-with-icon, then two texts.
        this((Object) null, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextWithIconView) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }
}
