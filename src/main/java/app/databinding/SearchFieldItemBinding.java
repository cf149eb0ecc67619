/*
 * Concrete search field binding whose only bound work is a rounded background, built from two
 * color resources, on both the edit text and its container. invalidateAll sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then applies both
 * backgrounds. When built from a root view, the binding maps the tree into a seven-slot array and
 * casts the container, edit text, image, icon and title out of it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class SearchFieldItemBinding extends SearchFieldBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Keys view ids to slots 3 to 6. Slots 1 and 2, the container and the edit text, have no
        // entry here.
        sViewsWithIds.put(2131362753, 3);
        sViewsWithIds.put(2131362351, 4);
        sViewsWithIds.put(2131362735, 5);
        sViewsWithIds.put(2131362620, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls use identical arguments, so the field and its container get matching
            // backgrounds.
            BindingAdapters.setRoundedBackground(searchField, ViewDataBinding.getColorFromResource(searchField, 2131100947), 1.5F, ViewDataBinding.getColorFromResource(searchField, 2131099821), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(container, ViewDataBinding.getColorFromResource(container, 2131100947), 1.5F, ViewDataBinding.getColorFromResource(container, 2131099821), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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

    public SearchFieldItemBinding(View root, ConstraintLayout container, ShapeableImageView imageView,
            ElmerioEditText searchField, ElmerioIcons icons, ElmerioTextView titleText, Object bindingComponent) {
        // Keeps the root-first, component-last order of SearchFieldBinding. This path does not
        // call invalidateAll, so mDirtyFlags stays 0.
        super(root, container, imageView, searchField, icons, titleText, bindingComponent);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SearchFieldItemBinding(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private SearchFieldItemBinding(View root, Object[] bindings) {
        // The image is slot 3 and the edit text is slot 2, so the array order does not follow the
        // parameter order.
        this(root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[3], (ElmerioEditText) bindings[2], (ElmerioIcons) bindings[4], (ElmerioTextView) bindings[5], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
