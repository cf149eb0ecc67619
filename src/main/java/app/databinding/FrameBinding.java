/*
 * Binds a layout whose one named view is a FrameLayout. The View constructor gets two slots from
 * mapBindings, stores slot 1 in frameLayout, tags the root and triggers a first bind. The flag
 * methods track whether a bind is pending but set nothing on the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FrameBinding extends BindingBase  {

    public final android.widget.FrameLayout frameLayout;

    /**
     * Read and written only under the lock on this in the three methods below.
     */
    public long dirtyFlags;

    public FrameBinding(Object _bindingComponent, View _root,
            android.widget.FrameLayout frameLayout) {
        super(_root, 0, _bindingComponent);
        this.frameLayout = frameLayout;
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
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public FrameBinding(View root) {
        // Two slots, 0 and 1; no key map is passed.
        this(root, mapBindings(root, 2, null, null));
    }

    private FrameBinding(View root, Object[] bindings) {
        this((Object) null, root, (android.widget.FrameLayout) bindings[1]);
        setRootTag(root);
        // Called after setRootTag, so the first bind runs on a fully built object.
        invalidateAll();
    }
}
