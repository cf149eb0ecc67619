/*
 * Styles a product card at bind time: seven views get rounded backgrounds or image corners, with
 * colors read from resources. The view constructor maps twenty-six slots and hands twenty-two of
 * them to ProductCardBinding5. It then clears the styled views' tags, tags the root and calls
 * invalidateAll, which sets flag 1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and applies the styles when bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ProductItemBinding3 extends ProductCardBinding5 {

    /**
     * Maps view ids to slots 7 to 25 of the twenty-six-slot array; slots 0 to 6 have no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363762, 7);
        sViewsWithIds.put(2131362335, 8);
        sViewsWithIds.put(2131363601, 9);
        sViewsWithIds.put(2131363754, 10);
        sViewsWithIds.put(2131363831, 11);
        sViewsWithIds.put(2131363867, 12);
        sViewsWithIds.put(2131362096, 13);
        sViewsWithIds.put(2131363350, 14);
        sViewsWithIds.put(2131362421, 15);
        sViewsWithIds.put(2131363763, 16);
        sViewsWithIds.put(2131363761, 17);
        sViewsWithIds.put(2131362842, 18);
        sViewsWithIds.put(2131363168, 19);
        sViewsWithIds.put(2131363171, 20);
        sViewsWithIds.put(2131363852, 21);
        sViewsWithIds.put(2131363120, 22);
        sViewsWithIds.put(2131362574, 23);
        sViewsWithIds.put(2131363871, 24);
        sViewsWithIds.put(2131363858, 25);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 at the end
     * of construction.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding3(View view) {
        // Twenty-six slots gives indexes 0 to 25, which matches the highest entry in
        // sViewsWithIds.
        this(view, mapBindings(view, 26, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long __dataBindingFlags;
        synchronized (this) {
            __dataBindingFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is the only flag invalidateAll sets, so every requested rebind reapplies all seven
        // styles; a pass with the word at 0 changes nothing.
        if ((__dataBindingFlags & ((long) 1)) != 0) {
            // Each color comes from getColorFromResource on the view being styled. icon,
            // priceView, oldPriceView and codeView pass 120.0F as the fifth argument, where layout
            // and tagView pass 8.0F.
            BindingAdapters.setRoundedBackground(icon, 0, 1.5F, getColorFromResource(icon, 2131100917), 120.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(layout, getColorFromResource(layout, 2131100947), 1.5F, getColorFromResource(layout, 2131099877), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setImageCorners(imageView, 8.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(tagView, getColorFromResource(tagView, 2131099880), 1.5F, getColorFromResource(tagView, 2131099877), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(priceView, getColorFromResource(priceView, 2131099880), 0.0F, 0, 120.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(oldPriceView, getColorFromResource(oldPriceView, 2131099877), 0.0F, 0, 120.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(codeView, 0, 1.5F, getColorFromResource(codeView, 2131099794), 120.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ProductItemBinding3(View root, Object[] bindings) {
        // Casts follow ProductCardBinding5's parameter order rather than slot order, so changing
        // the layout's slots means editing these indexes together.
        super(null, root, (ElmerioIcons) bindings[6], (ConstraintLayout) bindings[1], (LinearLayout) bindings[15], (ShapeableImageView) bindings[2], (View) bindings[18], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[19], (QuantityItemView) bindings[20], (RecyclerView) bindings[14], (TagView) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextWithIconView) bindings[5], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[17], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[16], (ElmerioTextWithIconView) bindings[11], (ElmerioTextView) bindings[21], (ElmerioAutoTextSizeView) bindings[25], (ElmerioTextView) bindings[12], (ElmerioAutoTextSizeView) bindings[24]);
        // The seven views styled in executeBindings have their view tags cleared here, before the
        // root is tagged with this binding.
        icon.setTag(null);
        layout.setTag(null);
        imageView.setTag(null);
        tagView.setTag(null);
        priceView.setTag(null);
        oldPriceView.setTag(null);
        codeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
