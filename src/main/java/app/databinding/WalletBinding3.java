/*
 * Binds a wallet card layout to IconCardBinding by drawing fixed rounded backgrounds on the start
 * icon, the content layout and the end icon whenever a full rebind runs. The View constructor maps
 * twenty-one slots and passes four views through the public constructor to the superclass. It then
 * tags the root and calls invalidateAll, which sets bit 1 of mDirtyFlags. No words or other
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class WalletBinding3 extends IconCardBinding {

    public WalletBinding3(Object _bindingComponent, View root, ElmerioIcons iconLeft, ConstraintLayout contentLayout, ConstraintLayout parentLayout, ElmerioIcons iconRight) {
        // Forwards the views without tagging the root or scheduling a rebind; the View-based
        // constructor does both.
        super(_bindingComponent, root, iconLeft, contentLayout, parentLayout, iconRight);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 is tested, and invalidateAll is the only method here that sets it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setRoundedBackground(this.iconStart, 0, 0.0f, 0, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // The content layout gets a resource colour and nonzero values only in its last two
            // numeric arguments. Each icon gets a single nonzero value in the fourth position (2
            // and 8).
            BindingAdapters.setRoundedBackground(this.contentLayout, getColorFromResource(this.contentLayout, 2131100947), 0.0f, 0, 0.0f, 0.0f, 0.0f, 4.0f, 4.0f);
            BindingAdapters.setRoundedBackground(this.iconEnd, 0, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
    // bit 1: full rebind requested
    public  long mDirtyFlags;

    @Override public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0 has no use in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131363897, 4);
        viewIdMap.put(2131363887, 5);
        viewIdMap.put(2131363323, 6);
        viewIdMap.put(2131363068, 7);
        viewIdMap.put(2131363628, 8);
        viewIdMap.put(2131363828, 9);
        viewIdMap.put(2131363187, 10);
        viewIdMap.put(2131363777, 11);
        viewIdMap.put(2131363712, 12);
        viewIdMap.put(2131363836, 13);
        viewIdMap.put(2131363667, 14);
        viewIdMap.put(2131362542, 15);
        viewIdMap.put(2131363833, 16);
        viewIdMap.put(2131363755, 17);
        viewIdMap.put(2131363754, 18);
        viewIdMap.put(2131363119, 19);
        viewIdMap.put(2131362194, 20);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public WalletBinding3(View root) {
        // Twenty-one slots: the root sits at 0, views found by id fill 4 to 20, and slots 1 to 3
        // have no id entry.
        this(root, mapBindings(root, 21, null, viewIdMap));
    }

    private WalletBinding3(View root, Object[] bindings) {
        // iconLeft comes from slot 1, contentLayout from 2, iconRight from 3 and parentLayout from
        // 4. Slots 5 to 20 are mapped but not passed on.
        this((Object) null, root, (ElmerioIcons) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ElmerioIcons) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
