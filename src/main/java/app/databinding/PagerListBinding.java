/*
 * Concrete SliderBinding over an icon view, a pager indicator and two lists that sets nothing on
 * its views: executeBindings only zeroes mDirtyFlags. invalidateAll sets 0x1 and calls
 * requestRebind, so hasPendingBindings is true from then until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;

public final class PagerListBinding extends SliderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the four ids to slots 1 to 4, the same slots the private constructor reads.
        sViewsWithIds.put(2131363322, 1);
        sViewsWithIds.put(2131363324, 2);
        sViewsWithIds.put(2131363068, 3);
        sViewsWithIds.put(2131362177, 4);
    }

    public long mDirtyFlags;

    public PagerListBinding(Object bindingComponent, View root, ElmerioIcons icons,
            PagerIndicator pagerIndicator, RecyclerView listOne, RecyclerView listTwo) {
        super(bindingComponent, root, icons, pagerIndicator, listOne, listTwo);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the monitor keeps this pass in step with invalidateAll, which writes the
        // word under the same lock.
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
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
    public PagerListBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 4 become icons, indicator, first list and second list, in that order; slot 0 is
     * not kept. invalidateAll runs last, so the new binding starts pending.
     */
    private PagerListBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioIcons) bindings[1], (PagerIndicator) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
