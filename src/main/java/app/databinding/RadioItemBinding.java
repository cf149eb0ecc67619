/*
 * Binds a radio option row: an icon, a layout and a radio button come from a four-slot array, and
 * only the layout's slot is found through sViewsWithIds. invalidateAll sets bit 0x1, and the next
 * executeBindings gives deliveryImageView a rounded background with a resource color and the value
 * 100f. The three overridden methods share mDirtyFlags under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;

public final class RadioItemBinding extends RadioOptionBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363192, 2);
    }

    public RadioItemBinding(Object bindingComponent, View root, ElmerioIcons optionIcon, ConstraintLayout layout,
            RadioButton radio) {
        super(bindingComponent, root, optionIcon, layout, radio);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit this class writes, so every full invalidate repeats the
        // background call; with flags 0 nothing is redrawn.
        if ((dirtyFlags & 0x1L) != 0) {
            adapters.BindingAdapters.setRoundedBackground(this.deliveryImageView, androidx.databinding.ViewDataBinding.getColorFromResource(this.deliveryImageView, 2131100947), 0f, 0, 100f, 0f, 0f, 0f, 0f);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public RadioItemBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private RadioItemBinding(View root, Object[] bindings) {
        // Slot 2 is the id-mapped layout; slots 1 and 3 have no id entry here.
        this((Object) null, root, (ElmerioIcons) bindings[1], (ConstraintLayout) bindings[2], (RadioButton) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
