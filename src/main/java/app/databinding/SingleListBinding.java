/*
 * Binds a titled list layout. Four slots map a title, a constraint container and a RecyclerView
 * into the parent, and each pass with flag 1 set gives the title a rounded background.
 * invalidateAll sets flag 1 and requests a rebind; executeBindings takes and clears the flags
 * under the lock, and hasPendingBindings reports whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import com.elmerio.views.widgets.ElmerioTextView;

public final class SingleListBinding extends AbstractConstraintListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only slot 2 is keyed here, though the constructor also reads slots 1 and 3.
        VIEW_IDS.put(2131363325, 2);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // invalidateAll sets exactly this bit, so the background is applied on the first pass,
        // while a pass without it leaves the title untouched.
        if ((j & 1) != 0) {
            BindingAdapters.setRoundedBackground(this.titleView, getColorFromResource(this.titleView, 2131099697), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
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

    public SingleListBinding(Object _bindingComponent, View root, ConstraintLayout constraintLayout, RecyclerView recyclerView, ElmerioTextView titleView) {
        super(_bindingComponent, root, constraintLayout, recyclerView, titleView);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SingleListBinding(View root) {
        // Four slots, indexes 0 to 3, covering the highest index the constructor reads.
        this(root, mapBindings(root, 4, null, VIEW_IDS));
    }

    private SingleListBinding(View root, Object[] bindings) {
        // Slot 1 is the title, slot 2 the container and slot 3 the list.
        this((Object) null, root, (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (ElmerioTextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
