/*
 * Binds a list item layout with a title and a nested list. Two view ids are mapped to slots,
 * mapBindings gathers them from the root, and the constructor passes both slots to the base class.
 * Rebind state lives in dirtyFlags under this object's lock. invalidateAll sets it and requests a
 * rebind, while executeBindings only clears it.
 */
package app.databinding;

import com.elmerio.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class RecyclerItemBinding extends RecyclerItemBindingBase  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        // Only two ids are mapped, at slots 1 and 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.rv_options, 2);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This layout uses 1L as its stale value, where the form bindings use 2L.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    public RecyclerItemBinding(Object _bindingComponent, View _root, RecyclerView last,ElmerioTextView first){
        super(_bindingComponent, _root, last, first);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public RecyclerItemBinding(View root) {
        // 3 slots are index 0 plus the two mapped indexes.
        this(root, mapBindings(root, 3, null, viewIdMap));
    }

    private RecyclerItemBinding(View root, Object[] bindings) {
        // Slot 2 (the RecyclerView) is passed before slot 1 (the text view), matching the
        // parameter order last, first.
        this((Object) null, root, (RecyclerView) bindings[2], (ElmerioTextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
