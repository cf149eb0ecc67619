/*
 * Connects a product options item layout to ProductOptionsBinding without binding any data.
 * mapBindings fills nine slots, eight of them by matching ids in sViewsWithIds. The private
 * constructors pick six views for the superclass, clear the outer layout's tag, tag the root and
 * call invalidateAll. executeBindings only clears mDirtyFlags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class ProductOptionsItemBinding extends ProductOptionsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363030, 1);
        sViewsWithIds.put(2131362801, 2);
        sViewsWithIds.put(2131362730, 3);
        sViewsWithIds.put(2131363661, 4);
        sViewsWithIds.put(2131362710, 5);
        sViewsWithIds.put(2131363816, 6);
        sViewsWithIds.put(2131362332, 7);
        sViewsWithIds.put(2131363326, 8);
    }

    public ProductOptionsItemBinding(View root) {
        this(root, mapBindings(root, 9, null, sViewsWithIds));
    }

    private ProductOptionsItemBinding(View root, Object[] bindings) {
        // The superclass's rootLayout is the ConstraintLayout in slot 7, not the layout's outer
        // view in slot 0. Slot 0 arrives as rootLayout2 and is used only to clear its tag.
        this(root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.elmerio.features.store.productOptions.views.OptionsView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[8], (com.elmerio.views.widgets.ElmerioTextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.elmerio.views.widgets.ElmerioTextView) bindings[6], (com.elmerio.views.widgets.ElmerioIcons) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[5]);
    }

    private ProductOptionsItemBinding(View root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, OptionsView optionsView, RecyclerView recyclerView, ElmerioTextView priceText, ConstraintLayout rootLayout2, ElmerioTextView titleText, ElmerioIcons collapseIcon, AppCompatImageView priceTag) {
        super(null, root, rootLayout, contentLayout, optionsView, recyclerView, priceText, titleText);
        // Every bit is set until invalidateAll, at the end of this constructor, replaces them with
        // 0x1.
        mDirtyFlags = -1;

        rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, so hasPendingBindings reports true from here until
                // executeBindings resets the flags to 0.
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
}
