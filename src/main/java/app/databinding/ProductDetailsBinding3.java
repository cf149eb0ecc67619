/*
 * Maps the views of a product details layout and hands them to FragmentProductDetailsBinding. It
 * binds no data, so executeBindings only resets the flags. Twenty-four ids are found through
 * sViewsWithIds and fill slots 1 to 24 of 25, and the constructor picks the views out by slot.
 * Dirty state is a single bit, set by invalidateAll and cleared by executeBindings under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class ProductDetailsBinding3 extends FragmentProductDetailsBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Each id maps to one slot and every slot from 1 to 24 appears once; slot 0 is not in this
        // table.
        viewIds.put(2131362654, 1);
        viewIds.put(2131363566, 2);
        viewIds.put(2131363762, 3);
        viewIds.put(2131362726, 4);
        viewIds.put(2131363186, 5);
        viewIds.put(2131363776, 6);
        viewIds.put(2131363775, 7);
        viewIds.put(2131363836, 8);
        viewIds.put(2131363755, 9);
        viewIds.put(2131363754, 10);
        viewIds.put(2131363756, 11);
        viewIds.put(2131363695, 12);
        viewIds.put(2131363167, 13);
        viewIds.put(2131363170, 14);
        viewIds.put(2131363784, 15);
        viewIds.put(2131363412, 16);
        viewIds.put(2131363829, 17);
        viewIds.put(2131363771, 18);
        viewIds.put(2131363171, 19);
        viewIds.put(2131363361, 20);
        viewIds.put(2131363436, 21);
        viewIds.put(2131363437, 22);
        viewIds.put(2131362627, 23);
        viewIds.put(2131363921, 24);
    }

    public ProductDetailsBinding3(View view) {
        // The constructor reads up to objArr[24], so the count passed here must be at least 25.
        this(view, mapBindings(view, 25, null, sViewsWithIds));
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

    private ProductDetailsBinding3(View view, Object[] objArr) {
        // The superclass takes views in its own parameter order, not slot order (23, 4, 0, 19, and
        // so on). Many arguments share the text view type, so a misordered slot would still
        // compile and bind the wrong view.
        super(null, view, (ImageView) objArr[23], (ImageView) objArr[4], (ConstraintLayout) objArr[0], (QuantityItemView) objArr[19], (LinearLayout) objArr[5], (RecyclerView) objArr[20], (View) objArr[16], (LinearLayoutCompat) objArr[21], (ElmerioTextView) objArr[22], (ConstraintLayout) objArr[2], (ElmerioTextView) objArr[12], (ElmerioTextView) objArr[10], (ElmerioTextView) objArr[9], (ElmerioTextView) objArr[11], (ElmerioTextView) objArr[3], (ElmerioTextView) objArr[18], (ElmerioTextView) objArr[7], (ElmerioTextView) objArr[6], (ElmerioTextView) objArr[15], (ElmerioTextView) objArr[17], (ElmerioTextView) objArr[8], (WeightAndSizeTableView) objArr[24]);
        // root is a field set by the superclass; its tag is cleared before setRootTag ties this
        // binding to the view.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
