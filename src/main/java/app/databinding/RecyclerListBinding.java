/*
 * Binds a layout with one RecyclerView and sets no values itself. It extends BindingBase directly,
 * stores the list and follows the same dirty-flag cycle as the other bindings: invalidateAll sets
 * 0x1, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class RecyclerListBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final RecyclerView recyclerView;
    /**
     * Zero until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public RecyclerListBinding(View root) {
        // Two slots and no id map; slot 1 becomes recyclerView.
        this(root, mapBindings(root, 2, null, null));
    }

    private RecyclerListBinding(View root, Object[] bindings) {
        this((Object) null, root, (RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
