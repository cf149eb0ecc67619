/*
 * Concrete binding for the image-with-three-texts row: it maps the tree into five slots, passes
 * them to ImageThreeTextBinding, clears the root's tag and runs a dirty-flag cycle with no data to
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class ImageThreeTextItemBinding extends ImageThreeTextBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 0x1 before any pass
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362755, 1);
        sViewsWithIds.put(2131363762, 2);
        sViewsWithIds.put(2131363755, 3);
        sViewsWithIds.put(2131363754, 4);
    }

    public ImageThreeTextItemBinding(View root) {
        // The super call reads the slots as 1, 4, 3, 2, so bindings[4] becomes titleView and
        // bindings[2] becomes priceView.
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ImageThreeTextItemBinding(View root, Object[] bindings) {
        super(null, root
            , (ShapeableImageView) bindings[1]
            , (ElmerioTextView) bindings[4]
            , (ElmerioTextView) bindings[3]
            , (ElmerioTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is the whole pass; hasPendingBindings then reports false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
