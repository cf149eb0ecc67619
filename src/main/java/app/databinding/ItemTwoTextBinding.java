/*
 * Binds a two-text item. Three view slots are mapped, the texts in slots 1 and 2 go to the
 * title-and-subtitle parent, the slot 0 container's tag is cleared, and invalidateAll queues the
 * first pass. With no bound values, executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ItemTwoTextBinding extends TitleSubtitleBaseBinding {
    /**
     * Keys for slots 1 and 2, read by the constructor as the first and second text views.
     */
    public static final SparseIntArray TEXT_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        TEXT_IDS.put(2131363613, 1);
        TEXT_IDS.put(2131363730, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemTwoTextBinding(View root) {
        this(root, mapBindings(root, 3, null, TEXT_IDS));
    }

    // Receives the views mapped once from the inflated layout.
    private ItemTwoTextBinding(View root, Object[] bindings) {
        super(null, root, (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 set above with flag 1 before requesting the rebind.
        invalidateAll();
    }
}
