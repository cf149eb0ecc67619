/*
 * Concrete binding for a titled list inside a panel, whose only binding work is a rounded,
 * resource-coloured background on the panel. Construction maps four slots, passes slots 1, 3 and 2
 * to the base as panel, list and title, clears layout tags, tags the root and calls invalidateAll,
 * which sets bit 1 so the first executeBindings pass paints the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ScrollListBinding extends ListPanelBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ScrollListBinding(View root) {
        this(root, mapBindings(root, 4, null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363850, 2);
        viewIds.put(2131363353, 3);
    }

    private ScrollListBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[3], (ElmerioTextView) bindings[2]);
        // Every bit set at first; the closing invalidateAll narrows it to 1.
        dirtyFlags = -1;
        // Slot 1 is the panel and slot 0 the root FrameLayout; their tags from mapBindings are
        // cleared before the root gets the binding tag.
        panel.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((1 & flags) != 0) {
            // Applied only on bit 1, so the background is set once per invalidateAll rather than
            // on every pass.
            BindingAdapters.setRoundedBackground(panel, ViewDataBinding.getColorFromResource(panel, 2131100947), 0.0f, 0, 16.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
