/*
 * Binding for an icon row that keeps no view fields of its own and writes nothing to its views;
 * executeBindings clears the flag set by invalidateAll and does no other work. The public
 * constructor maps the root with sViewsWithIds and a count of 5, one above the highest slot 4. It
 * then calls a constructor that passes local field count 0 and no binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class IconRowBinding extends IconItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public IconRowBinding(View _root, int localFieldCount, Object _bindingComponent) {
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

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131363465, 1);
        _sViewsWithIds.put(2131363830, 2);
        _sViewsWithIds.put(2131363694, 3);
        _sViewsWithIds.put(2131363513, 4);
        sViewsWithIds = _sViewsWithIds;
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconRowBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private IconRowBinding(View root, Object[] bindings) {
        this(root, 0, (Object) null);
        setRootTag(root);
        // After this call hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }
}
