/*
 * Wraps a header row with a container, an icon and a title, and has nothing to bind:
 * executeBindings only clears dirtyFlags, and invalidateAll sets it to 1 and requests a rebind.
 * The View constructor maps four slots, takes the container and icon from the two listed ids and
 * the title from slot 3, tags the root and marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class HeaderBinding extends ActionRowBinding
{
    /**
     * Covers slots 1 and 2 only; slot 3, the title, is not listed.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewsWithIds.put(2131363694, 1);
        viewsWithIds.put(2131363847, 2);
    }

    public HeaderBinding(Object bindingComponent, View root, LinearLayoutCompat container, ElmerioIcons icon, ElmerioTextView title) {
        super(bindingComponent, root, container, icon, title);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Any nonzero value works here, because executeBindings tests no bits.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public HeaderBinding(View root) {
        this(root, mapBindings(root, 4, null, viewsWithIds));
    }

    private HeaderBinding(View root, Object[] bindings) {
        this((Object) null, root, (LinearLayoutCompat) bindings[1], (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
