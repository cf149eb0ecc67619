/*
 * Finds the views of a product price card by id and hands them to AbstractProductCardBinding. It
 * binds no data, so executeBindings only clears the flags. The card's views come from slots 1 to
 * 11, and the ConstraintLayout in slot 0 has its tag cleared before the binding is tied to the
 * root view. invalidateAll sets bit 1 and asks for a rebind, and hasPendingBindings reports
 * whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public final class ProductPriceBinding extends AbstractProductCardBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Eleven ids fill slots 1 to 11 of 12; slot 0 is not in this table.
        viewIds.put(2131362879, 1);
        viewIds.put(2131363887, 2);
        viewIds.put(2131362755, 3);
        viewIds.put(2131363828, 4);
        viewIds.put(2131363712, 5);
        viewIds.put(2131363836, 6);
        viewIds.put(2131363120, 7);
        viewIds.put(2131363754, 8);
        viewIds.put(2131363755, 9);
        viewIds.put(2131363617, 10);
        viewIds.put(2131363628, 11);
    }

    public ProductPriceBinding(View container) {
        // The constructor reads up to args[11], so the count passed here must be at least 12.
        this(container, mapBindings(container, 12, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ProductPriceBinding(View root, Object[] args) {
        // The base constructor expects image, container, alt text, name, price, discount,
        // quantity, the laybayImgText view and relative price, so slots are taken out of order: 3,
        // 1, 10, 11, 5, 8, 9, 4, 6.
        super(null, root, (ShapeableImageView) args[3], (ConstraintLayout) args[1], (ElmerioTextView) args[10], (ElmerioTextWithIconView) args[11], (ElmerioTextView) args[5], (ElmerioTextView) args[8], (ElmerioTextView) args[9], (ElmerioTextView) args[4], (ElmerioTextView) args[6]);
        ((ConstraintLayout) args[0]).setTag(null);
        // The slot 0 layout is only read to clear its tag; it is not kept in a field.
        setRootTag(root);
        invalidateAll();
    }
}
