/*
 * Binds a field row of five views: avatar image, name text, edit icon, input text and a layout.
 * The root-view constructor locates the views, clears their tags and calls invalidateAll.
 * executeBindings takes and clears the dirty bits under the object lock. When bit 0x1 is set, it
 * calls setRoundedBackground on the icon with AppDataNormalizer.primaryColor, and on the input and
 * layout with colour resources.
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
import app.di.AppDataNormalizer;
import androidx.databinding.ViewDataBinding;

public final class EditFieldBinding extends ProfileImageBaseBinding {

    // view ids without binding expressions, keyed to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362089, 4);
        sViewsWithIds.put(2131362196, 5);
    }
    /**
     * The -1 initializer runs after the superclass constructor but before the constructor body,
     * whose invalidateAll overwrites it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public EditFieldBinding(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    /**
     * Only slots 4 and 5 are placed through sViewsWithIds; slots 1 to 3 are the views whose tags
     * are cleared below.
     */
    private EditFieldBinding(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[4], (ElmerioEditText) bindings[3],
                (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[5], null);
        this.editIcon.setTag(null);
        this.inputText.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidation that arrives during the
            // updates below sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setRoundedBackground(this.editIcon, AppDataNormalizer.primaryColor, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.inputText, ViewDataBinding.getColorFromResource(this.inputText, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, 2131099879), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
