/*
 * Binds a layout that holds an action icon and a fragment container. It only stores views and sets
 * no values, so executeBindings merely clears the pending flag. The public constructor maps views
 * using sViewsWithIds. The private one passes slot 1 as the icon and slot 2 as the container, then
 * sets the root tag and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.elmerio.views.widgets.ElmerioIcons;

public final class IconFragmentBinding extends IconImageFooterBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public IconFragmentBinding(Object _bindingComponent, View _root, ElmerioIcons actionIcon, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, actionIcon, fragmentContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only flag, which makes hasPendingBindings true until the next
            // executeBindings.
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
        _sViewsWithIds.put(2131363575, 1);
        _sViewsWithIds.put(2131362723, 2);
        _sViewsWithIds.put(2131362963, 3);
        sViewsWithIds = _sViewsWithIds;
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconFragmentBinding(View root) {
        // 4 is one more than slot 3, the highest value in sViewsWithIds.
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private IconFragmentBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioIcons) bindings[1], (FragmentContainerView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
