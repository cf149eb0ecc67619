/*
 * Gives UserCardBinding its views from a layout with a container, an avatar image and two text
 * views, and keeps no variables. The public constructor collects five slots with mapBindings. The
 * private one passes slots 1 to 4 up with a null binding component, then tags the root and calls
 * invalidateAll. A rebind only clears mDirtyFlags, so hasPendingBindings is true from an
 * invalidateAll until the next executeBindings, and no view is changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageTextBinding2 extends UserCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // mapBindings puts each view whose id matches a key here into the slot named by the value,
        // which is how slots 1 to 3 are filled.
        sViewsWithIds.put(2131363677, 1);
        sViewsWithIds.put(2131363679, 2);
        sViewsWithIds.put(2131363678, 3);
    }

    public ImageTextBinding2(Object dataBindingComponent, View root, LinearLayoutCompat userContainer, ShapeableImageView avatarImage, ElmerioTextView nameView, ElmerioTextView roleView) {
        super(dataBindingComponent, root, userContainer, avatarImage, nameView, roleView);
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
    public ImageTextBinding2(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ImageTextBinding2(View root, Object[] bindings) {
        this((Object) null, root, (LinearLayoutCompat) bindings[1], (ShapeableImageView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
