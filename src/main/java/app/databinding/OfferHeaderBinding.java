/*
 * Binds an offer-header layout to OfferHeaderBase, with no bound expressions; executeBindings only
 * clears mDirtyFlags. The View constructor maps three slots. It takes the parent layout from slot
 * 1, the only id in viewIdMap, and the header from slot 2, then tags the root and calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.offerComponents.OfferHeader;

public final class OfferHeaderBinding extends OfferHeaderBase {

    public OfferHeaderBinding(Object _bindingComponent, View root, ConstraintLayout parentLayout, OfferHeader header) {
        super(_bindingComponent, root, parentLayout, header);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is what ends the pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public  long mDirtyFlags;

    @Override public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131363570, 1);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public OfferHeaderBinding(View root) {
        // Three slots: the root sits at 0, the id-mapped layout at 1, and slot 2 has no id entry.
        this(root, mapBindings(root, 3, null, viewIdMap));
    }

    private OfferHeaderBinding(View root, Object[] bindings) {
        this((Object) null, root, (ConstraintLayout) bindings[1], (OfferHeader) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
