/*
 * Binds one loyalty prize item: it loads the prize image and name from the parent's mPrizeItem. It
 * also styles the root container, a text view and the image with rounded backgrounds and corners.
 * Construction maps seven view slots, stores the slot 0 container as rootLayout2, clears the tags
 * on the views it writes to and calls invalidateAll, which sets flag 4. executeBindings takes the
 * flags under the lock: flag 4 triggers the styling, and any bit in mask 6 reloads image and name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.views.widgets.ElmerioTextView;

public final class LoyaltyProgramItemBinding extends LoyaltyPrizeBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout2;

    static {
        VIEW_IDS.put(2131363760, 4);
        VIEW_IDS.put(2131362161, 5);
        VIEW_IDS.put(2131363602, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String str;
        String str2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoyaltyProgram.PrizeItem prizeItem = this.mPrizeItem;
        // Mask 6 is bits 2 and 4, so either one reloads the image and name; a null prizeItem
        // leaves both strings null, and they are still passed on.
        long j = dirtyFlags2 & 6;
        if (j == 0 || prizeItem == null) {
            str2 = null;
            str = null;
        } else {
            str = prizeItem.getImage();
            str2 = prizeItem.getName();
        }
        // Only bit 4, the value invalidateAll sets, restyles the views; a pass with just bit 2
        // skips this block.
        if ((dirtyFlags2 & 4) != 0) {
            BindingAdapters.setImageCorners(this.prizeImage, 0.0f, 8.0f, 8.0f);
            BindingAdapters.setRoundedBackground(this.rootLayout2, getColorFromResource(this.rootLayout2, 2131100947), 1.0f, getColorFromResource(this.rootLayout2, 2131099879), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.secondText, getColorFromResource(this.secondText, 2131099879), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (j != 0) {
            BindingAdapters.loadImage(this.prizeImage, str, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.prizeImage.getContext(), 2131231680), 0);
            text.TextBindingAdapters.setText(this.thirdText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public LoyaltyProgramItemBinding(View root) {
        // Seven slots, indexes 0 to 6, so the highest mapped index, 6, fits.
        this(root, mapBindings(root, 7, null, VIEW_IDS));
    }

    // Receives the views mapped once from the inflated layout.
    private LoyaltyProgramItemBinding(View root, Object[] bindings) {
        // Slot 5 goes to the parent as the container and slot 1 as the image; slots 6, 2, 3 and 4
        // are the four text views in that order.
        super(null, root, (ConstraintLayout) bindings[5], (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
        this.dirtyFlags = -1;
        // Tags are cleared on each view this class writes to: the image, the container, and the
        // second and third texts.
        this.prizeImage.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout2 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.secondText.setTag((Object) null);
        this.thirdText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
