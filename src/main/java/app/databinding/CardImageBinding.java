/*
 * Concrete CardItemBinding whose only binding work is giving its container a rounded background
 * after creation or after invalidateAll. invalidateAll sets bit 0x1 and calls requestRebind.
 * executeBindings takes and clears the flags under the lock, then applies the background only when
 * that bit was set. Within this class only invalidateAll sets bits, so the background is not
 * reapplied between invalidations.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class CardImageBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362252, 1);
        sViewsWithIds.put(2131362752, 2);
        sViewsWithIds.put(2131363796, 3);
        sViewsWithIds.put(2131362708, 4);
    }

    public long mDirtyFlags;

    public CardImageBinding(Object bindingComponent, View root, MaterialCardView card,
            ShapeableImageView image, ConstraintLayout container, ElmerioTextView title) {
        super(bindingComponent, root, card, image, container, title);
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a bit that invalidateAll sets after the copy is
        // not lost; it stays for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Passes 0, 1.5, the color looked up from the resource id, 8.0 and four zeros;
        // BindingAdapters.setRoundedBackground defines what each position means.
        if ((dirtyFlags & 0x1L) != 0) {
            ConstraintLayout container = this.mContainer;
            adapters.BindingAdapters.setRoundedBackground(container, 0, (float) 1.5, getColorFromResource(container, 2131099877), (float) 8.0, (float) 0.0, (float) 0.0, (float) 0.0, (float) 0.0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public CardImageBinding(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    /**
     * The container comes from bindings[5] and the title from bindings[3]; slots 0 and 4 are not
     * kept in fields.
     */
    private CardImageBinding(View root, Object[] bindings) {
        this((Object) null, root, (MaterialCardView) bindings[1], (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[5], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
