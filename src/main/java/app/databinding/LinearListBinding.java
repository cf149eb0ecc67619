/*
 * Binds a list layout made of a LinearLayoutCompat container, a RecyclerView and a title, and
 * gives the container a rounded background on the first bind. The View constructor gets four slots
 * from mapBindings, passes slots 1, 3 and 2 to the base, and clears the tags on the container and
 * on the FrameLayout in slot 0. It then tags the root and calls invalidateAll, which sets bit 0x1
 * for executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class LinearListBinding extends LinearRecyclerBaseBinding {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131363850, 2);
        viewIndexMap.put(2131363352, 3);
    }

    public LinearListBinding(android.view.View view) {
        // Four slots is one past the highest index, 3, in viewIndexMap.
        this(view, mapBindings(view, 4, null, viewIndexMap));
    }

    private LinearListBinding(android.view.View view, Object[] objs) {
        // Slot 1 goes to listContainer, slot 3 to recyclerView and slot 2 to titleView.
        super(null, view, ((LinearLayoutCompat) objs[1]), ((RecyclerView) objs[3]), ((ElmerioTextView) objs[2]));
        // Tags are cleared before setRootTag and before the first bind. The base fields are
        // already assigned by this point.
        this.listContainer.setTag(null);
        ((FrameLayout) objs[0]).setTag(null);
        setRootTag(view);
        dirtyFlags = 0xffffffffffffffffL;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With 0x1 set, the container's colour is resolved from a colour resource against the
        // container itself.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setRoundedBackground(listContainer, getColorFromResource(listContainer, 2131100947), 0f, 0, 16f, 0f, 0f,0f,0f);
        }
    }
}
