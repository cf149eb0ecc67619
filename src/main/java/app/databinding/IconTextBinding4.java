/*
 * Binds an icon-and-text row. The root view is mapped into a five-slot array. Slots 1 to 4 are
 * cast to one icon and three text views for AbstractTextIconBinding, and slot 0 becomes the root
 * ConstraintLayout kept here. The only binding work is a rounded background on the root, taken
 * from a color resource, which is applied whenever executeBindings sees dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class IconTextBinding4 extends AbstractTextIconBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, but the invalidateAll call in the constructor overwrites it
     * with 1 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Maps view ids to slots 1 to 4 of the bindings array; slot 0 is cast to the root layout.
        sViewsWithIds.put(2131363694, 1);
        sViewsWithIds.put(2131363850, 2);
        sViewsWithIds.put(2131363836, 3);
        sViewsWithIds.put(2131363654, 4);
    }

    public IconTextBinding4(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private IconTextBinding4(View root, Object[] bindings) {
        super(root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[2], null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives
            // during the pass therefore marks the binding dirty again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setRoundedBackground(rootLayout, ViewDataBinding.getColorFromResource(rootLayout, 2131100947), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
