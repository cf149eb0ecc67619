/*
 * Concrete binding for the offer header layout. It has no data expressions, so executeBindings
 * only clears the dirty flag. It can be built from explicit views, or from a root view that is
 * mapped into a four-slot array whose slots are cast to the three header views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.offerComponents.OfferHeader;

public final class OfferHeaderItemBinding extends OfferHeaderBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 1 and 2 are keyed here; slot 3, the OfferHeader, has no entry.
        sViewsWithIds.put(2131363570, 1);
        sViewsWithIds.put(2131363317, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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

    /**
     * Unlike the root-view path, this constructor does not call invalidateAll. mDirtyFlags
     * therefore stays 0, and hasPendingBindings returns false until something invalidates the
     * binding.
     */
    public OfferHeaderItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            RecyclerView recyclerView, OfferHeader header) {
        super(bindingComponent, root, rootLayout, recyclerView, header);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public OfferHeaderItemBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private OfferHeaderItemBinding(View root, Object[] bindings) {
        this((Object) null, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], (OfferHeader) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
