/*
 * Loads the image named by the inherited imageUrl into the center image view of a three-image
 * layout. A pass loads it when either bit of mask 3 is pending; invalidateAll sets value 2, so the
 * pass after construction loads. Assigning imageUrl sets no flag, so a new URL shows only on a
 * later pass with those bits set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class LogoBinding extends ThreeImagesBinding {
    // view id -> binding slot
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362207, 2);
        sparseIntArray.put(2131362706, 3);
    }

    public LogoBinding(View view) {
        this(view, mapBindings(view, 4, null, viewIndexes));
    }

    private LogoBinding(View view, Object[] objArr) {
        // Slot 2 becomes the left image, slot 1 the center and slot 3 the right; slot 0 is read as
        // the root ConstraintLayout.
        super((Object) null, view, (ImageView) objArr[2], (ImageView) objArr[1], (ImageView) objArr[3]);
        this.dirtyFlags = -1;
        ((ThreeImagesBinding) this).centerImage.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = ((ThreeImagesBinding) this).imageUrl;
        if ((j & 3) != 0) {
            BindingAdapters.loadImage(((ThreeImagesBinding) this).centerImage, str, null, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
