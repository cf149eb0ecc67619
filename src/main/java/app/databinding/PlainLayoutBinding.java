/*
 * Binding for a layout with no bound views or model fields. Only the root is mapped, invalidateAll
 * sets a single dirty flag, executeBindings clears it, and no view is written.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PlainLayoutBinding extends BindingBase {

    public long mDirtyFlags;

    public PlainLayoutBinding(View _root, int localFieldCount, Object _bindingComponent) {
        super(_root, localFieldCount, _bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public PlainLayoutBinding(View root) {
        // Uses a count of 1 and a null id table, as no view besides the root is kept.
        this(root, mapBindings(root, 1, null, null));
    }

    private PlainLayoutBinding(View root, Object[] bindings) {
        this(root, 0, (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
