/*
 * Binds a status card. The root is mapped into a five-slot array with no id table, and slots 0 to
 * 4 become the root ConstraintLayout, an icon and three text views. On each pass after
 * invalidateAll, executeBindings gives the root a rounded background from one color resource and
 * 8.0F. The four child views get backgrounds from a second shared color resource and 100.0F.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class StatusBinding extends BindingBase {

    // Field
    public final ElmerioTextView titleText;
    public final ElmerioIcons icons;
    public final ElmerioTextView labelText;
    public final ElmerioTextView valueText;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    // Constructor
    public StatusBinding(View root) {
        this(root, mapBindings(root, 5, null, null));
    }

    private StatusBinding(View root, Object[] bindings) {
        // The binding component is null on this path. The final view fields are assigned straight
        // from the array rather than through a superclass constructor.
        super(root, 0, null);
        titleText = (ElmerioTextView) bindings[4];
        icons = (ElmerioIcons) bindings[1];
        labelText = (ElmerioTextView) bindings[3];
        valueText = (ElmerioTextView) bindings[2];
        // Set to -1 first, then invalidateAll below replaces it with 1, so the first pass sees
        // only bit 0x1.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared only after every field has been assigned. If the mapped array lacks any
        // one of these views, its setTag call fails with a NullPointerException at construction.
        rootLayout.setTag(null);
        titleText.setTag(null);
        icons.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setRoundedBackground(rootLayout, ViewDataBinding.getColorFromResource(rootLayout, 2131100947), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // The four child views share one color resource and 100.0F, while the root uses a
            // different color resource and 8.0F.
            BindingAdapters.setRoundedBackground(titleText, ViewDataBinding.getColorFromResource(titleText, 2131099819), 0.0F, 0, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(icons, ViewDataBinding.getColorFromResource(icons, 2131099819), 0.0F, 0, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(labelText, ViewDataBinding.getColorFromResource(labelText, 2131099819), 0.0F, 0, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(valueText, ViewDataBinding.getColorFromResource(valueText, 2131099819), 0.0F, 0, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
}
