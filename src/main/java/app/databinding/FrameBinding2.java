/*
 * Binds a layout whose only mapped view is a FrameLayout and which has no data expressions. The
 * dirty flag holds a single bit: invalidateAll sets it and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class FrameBinding2 extends BindingBase {

    public static final int NONE;
    /**
     * Guarded by this: every read and write of the flag in this class happens inside a
     * synchronized block.
     */
    public long mDirtyFlags;

    // Field
    public final FrameLayout frameLayout;

    static {
        NONE = 0;
    }

    // Constructor
    public FrameBinding2(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(root, 0, bindingComponent);
        this.frameLayout = frameLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public FrameBinding2(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private FrameBinding2(View root, Object[] bindings) {
        // Uses slot 1 of the two-slot array that mapBindings returns; slot 0 is not read here. The
        // binding component is null on this path.
        this((Object) null, root, (FrameLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
