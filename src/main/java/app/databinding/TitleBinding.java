/*
 * Binds a title layout whose only work is a rounded background on the root LinearLayoutCompat. The
 * constructor maps two slots, keeps slot 0 as mLayout and passes slot 1 as the text to
 * TitleBaseBinding. It then calls invalidateAll, which sets bit 0x1 and calls requestRebind.
 * executeBindings clears the flags and applies the background when that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.views.widgets.ElmerioTextView;

public final class TitleBinding extends TitleBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363692, 1);
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mFlags = -1;

    public final LinearLayoutCompat mLayout;

    public TitleBinding(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private TitleBinding(View root, Object[] views) {
        // Slot 1 must be an ElmerioTextView and slot 0, the root, a LinearLayoutCompat, or these
        // casts throw ClassCastException.
        super(null, root, (ElmerioTextView) views[1]);
        this.mLayout = (LinearLayoutCompat) views[0];
        this.mLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mFlags;
            this.mFlags = 0;
        }
        // Passes the color from the resource id first, then 0.0, 0, and 24.0 where the card and
        // order bindings pass 8.0, then four zeros.
        if ((dirtyFlags & 0x1L) != 0) {
            LinearLayoutCompat layout = this.mLayout;
            adapters.BindingAdapters.setRoundedBackground(layout, getColorFromResource(layout, 2131099879), (float) 0.0, 0, (float) 24.0, (float) 0.0, (float) 0.0, (float) 0.0, (float) 0.0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mFlags = 0x1L;
        }
        requestRebind();
    }

}
