/*
 * Binds a search-list layout whose only expression gives the result list a rounded background. The
 * constructor maps seven slots, hands two icons, the edit text, the list and two layouts to
 * SearchBarBinding, clears the tags of the root and resultList, and marks the binding dirty.
 * executeBindings takes and clears dirtyFlags under the lock and applies the background when bit 0
 * is set; invalidateAll sets exactly that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ListBinding extends SearchBarBinding
{
    /**
     * Slots 2 to 6 come from this table; slots 0 and 1 (the root and the RecyclerView) are not
     * listed.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131363387, 2);
        viewsWithIds.put(2131362458, 3);
        viewsWithIds.put(2131362763, 4);
        viewsWithIds.put(2131363374, 5);
        viewsWithIds.put(2131362210, 6);
    }

    public ListBinding(View view) {
        this(view, mapBindings(view, 7, null, viewsWithIds));
    }

    private ListBinding(View view, Object[] bindings) {
        super(null, view, (ElmerioIcons)bindings[6], (ElmerioEditText)bindings[3], (ElmerioIcons)bindings[4], (RecyclerView)bindings[1], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.resultList.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0 is the only bit invalidateAll sets, so the background is reapplied once per
        // invalidateAll and skipped on passes with no flags.
        if ((1 & flags) != 0) {
            BindingAdapters.setRoundedBackground(this.resultList, ViewDataBinding.getColorFromResource(this.resultList, 2131099879), 0.0f, 0, 0.0f, 0.0f, 0.0f, 8.0f, 8.0f);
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
        this.requestRebind();
    }
}
