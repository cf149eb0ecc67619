/*
 * Binds a card with no data variables. invalidateAll sets dirty bit 1, and the pass it schedules
 * colors the title with the theme color and gives the price text a rounded background from a color
 * resource. The view constructor maps a 10-slot array through VIEW_IDS and casts each slot into
 * the fields of ProductCardBinding3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import utils.LayoutUtils;

public final class ProductInfoBinding extends ProductCardBinding3 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Default 0 until the constructor's invalidateAll runs. Only bit 1 is ever set or tested in
     * this class.
     */
    public long dirtyFlags;

    // view id -> index in the bindings array
    static {
        VIEW_IDS.put(2131362755, 3);
        VIEW_IDS.put(2131363762, 4);
        VIEW_IDS.put(2131363838, 5);
        VIEW_IDS.put(2131362541, 6);
        VIEW_IDS.put(2131363755, 7);
        VIEW_IDS.put(2131363754, 8);
        VIEW_IDS.put(2131362232, 9);
    }

    public ProductInfoBinding(
        Object bindingComponent,
        View root,
        ImageView productImage,
        ShapeableImageView thumbnail,
        ConstraintLayout container,
        ElmerioTextView titleText,
        ElmerioTextView priceText,
        ElmerioTextView oldPriceText,
        ElmerioTextView discountText,
        ElmerioTextView ratingText,
        ElmerioTextView brandText
    ) {
        super(
            bindingComponent,
            root,
            productImage,
            thumbnail,
            container,
            titleText,
            priceText,
            oldPriceText,
            discountText,
            ratingText,
            brandText
        );
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copied and cleared in one locked step, so an invalidateAll arriving mid-pass sets 1
            // again and schedules the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        if ((flags & 1L) != 0) {
            // Read at bind time, so a theme change needs another invalidateAll to reach the title.
            titleText.setTextColor(LayoutUtils.getThemeColor());
            BindingAdapters.setRoundedBackground(
                priceText,
                getColorFromResource(priceText, 2131099879),
                0.0f,
                0,
                16.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            );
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
    public ProductInfoBinding(View root) {
        this(root, mapBindings(root, 10, null, VIEW_IDS));
    }

    private ProductInfoBinding(View root, Object[] bindings) {
        // Slots 1 and 2 (title and price) have no VIEW_IDS entry. Slots 3 to 9 map in order to the
        // image, thumbnail, container, old price, discount, rating and brand.
        this((Object) null, root, (ImageView) bindings[3], (ShapeableImageView) bindings[4], (ConstraintLayout) bindings[5], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }
}
