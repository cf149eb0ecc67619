/*
 * Binds a profile header built on AbstractToolbarBinding: mapBindings resolves ten slots from the
 * nine ids in idToIndex, and the views in slots 1 to 6 become the toolbar fields in slot order. No
 * expressions are bound, so executeBindings just zeroes the flag that invalidateAll set.
 * hasPendingBindings turns false after that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProfileHeaderBinding4 extends AbstractToolbarBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indices run from 1 to 9, while the constructor passes only slots 1 to 6 to the base
        // class.
        idToIndex.put(2131362053, 1);
        idToIndex.put(2131363575, 2);
        idToIndex.put(2131363573, 3);
        idToIndex.put(2131363849, 4);
        idToIndex.put(2131362742, 5);
        idToIndex.put(2131362182, 6);
        idToIndex.put(2131362221, 7);
        idToIndex.put(2131362879, 8);
        idToIndex.put(2131362874, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ProfileHeaderBinding4(Object bindingComponent, View root, ElmerioIcons iconStart, ElmerioIcons iconEnd, AppCompatImageView imageAvatar, Toolbar toolbar, LinearLayout containerLayout, ElmerioTextView titleText) {
        super(bindingComponent, root, iconStart, iconEnd, imageAvatar, toolbar, containerLayout, titleText);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProfileHeaderBinding4(View root) {
        // Ten slots cover index 0 plus the nine ids, the highest of which is 9.
        this(root, mapBindings(root, 10, null, idToIndex));
    }

    private ProfileHeaderBinding4(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioIcons) bindings[1], (ElmerioIcons) bindings[2], (AppCompatImageView) bindings[3], (Toolbar) bindings[4], (LinearLayout) bindings[5], (ElmerioTextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }
}
