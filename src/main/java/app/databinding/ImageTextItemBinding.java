/*
 * Binds a ConstraintLayout that holds an image and an auto-sizing text view. The View constructor
 * maps the tree into three slots, passes slots 1 and 2 to ImageTextItemBindingBase, clears the
 * root's tag and requests a rebind. With nothing to bind, executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ImageTextItemBinding extends ImageTextItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362393, 1);
        sViewsWithIds.put(2131363665, 2);
    }

    public ImageTextItemBinding(View root) {
        this(null, root, mapBindings(root, 3, null, sViewsWithIds));
    }
    private ImageTextItemBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((com.google.android.material.imageview.ShapeableImageView) bindings[1]), ((com.elmerio.views.widgets.ElmerioAutoTextSizeView) bindings[2]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The field initializer sets -1 right after the super call, and the constructor's
     * invalidateAll then replaces it with 0x1 before any pass can run.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
