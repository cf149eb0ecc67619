/*
 * Concrete offer image binding with no bound data. executeBindings only clears the one-bit dirty
 * flag, which invalidateAll sets before it requests a rebind. When built from a root view, the
 * binding maps the tree into a five-slot array and casts slots 1 to 4 to the image, container,
 * text-with-icon and title views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class OfferImageItemBinding extends OfferImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Keys view ids to slots 1 to 3; slot 4, the title text, is not keyed here.
        sViewsWithIds.put(2131362736, 1);
        sViewsWithIds.put(2131363710, 2);
        sViewsWithIds.put(2131363704, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public OfferImageItemBinding(Object bindingComponent, View root, ShapeableImageView imageView,
            ConstraintLayout container, ElmerioTextWithIconView iconText, ElmerioTextView titleText) {
        // This path skips invalidateAll, so a binding built this way reports no pending bindings
        // until it is invalidated.
        super(bindingComponent, root, imageView, container, iconText, titleText);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public OfferImageItemBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private OfferImageItemBinding(View root, Object[] bindings) {
        this((Object) null, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[2], (ElmerioTextWithIconView) bindings[3], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
