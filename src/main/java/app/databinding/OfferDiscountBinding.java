/*
 * Binds an offer block that carries a discount corner label. The view tree is mapped into five
 * slots, which are cast to an image, two ConstraintLayouts, a RecyclerView and the corner label
 * view and passed to AbstractOfferBinding. The only binding is a rounded background on
 * layoutBankOffer, taken from two color resources on each pass that sees bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class OfferDiscountBinding extends AbstractOfferBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only slots 2 to 4 are keyed by view id. Slots 0 and 1, the two ConstraintLayouts, have
        // no entry in this table.
        sViewsWithIds.put(2131362716, 2);
        sViewsWithIds.put(2131363338, 3);
        sViewsWithIds.put(2131363667, 4);
    }

    public OfferDiscountBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private OfferDiscountBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3], (OfferDiscountCornerLabelView) bindings[4]);
        // layoutBankOffer and bottomLayout are inherited fields set by the super call above, so
        // their tags can only be cleared after that call.
        layoutBankOffer.setTag(null);
        bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Where IconTextBinding4 passes 0.0F and 0 after the first color, this call passes
            // 1.5F and a second color resource.
            BindingAdapters.setRoundedBackground(layoutBankOffer, ViewDataBinding.getColorFromResource(layoutBankOffer, 2131100947), 1.5F, ViewDataBinding.getColorFromResource(layoutBankOffer, 2131099821), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
}
