/*
 * Concrete FooterItemBinding over an icon and a text view that binds nothing: executeBindings only
 * zeroes mFlags. invalidateAll sets 0x1 and calls requestRebind, and hasPendingBindings is true
 * only between that call and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class IconTextBinding3 extends FooterItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the two ids to slots 1 and 2, which the private constructor casts to the icon and
        // the text.
        sViewsWithIds.put(2131363365, 1);
        sViewsWithIds.put(2131363720, 2);
    }

    public long mFlags;

    public IconTextBinding3(Object bindingComponent, View root, ElmerioIcons icons, ElmerioTextView text) {
        super(bindingComponent, root, icons, text);
    }

    @Override
    public final void executeBindings() {
        // Zeroing under the lock is the whole pass, and it is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.mFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mFlags = 0x1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconTextBinding3(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    /**
     * Slot 0 is not stored. setRootTag and invalidateAll run last, so a new binding starts with
     * one pending pass.
     */
    private IconTextBinding3(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
