/*
 * Maps an icon list layout into view slots and passes the icons view, list and title to its
 * parent. There are no bound values, so executeBindings just clears the dirty flags. invalidateAll
 * sets flag 2 and requests a rebind, and hasPendingBindings reports whether any flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class IconsListBinding2 extends AbstractIconListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Each value is a slot index; the private constructor reads slot 1 as the icons, 2 as the
        // list and 3 as the title.
        VIEW_IDS.put(2131363575, 1);
        VIEW_IDS.put(2131363573, 2);
        VIEW_IDS.put(2131363850, 3);
        VIEW_IDS.put(2131362723, 4);
        VIEW_IDS.put(2131363340, 5);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public IconsListBinding2(Object _bindingComponent, View root, ElmerioIcons icons, RecyclerView recyclerView, ElmerioTextView titleView) {
        super(_bindingComponent, root, icons, recyclerView, titleView);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconsListBinding2(View root) {
        // Six slots, so that the highest mapped index, 5, fits.
        this(root, mapBindings(root, 6, null, VIEW_IDS));
    }

    private IconsListBinding2(View root, Object[] bindings) {
        // The null first argument leaves the binding component empty for views built this way.
        this((Object) null, root, (ElmerioIcons) bindings[1], (RecyclerView) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
