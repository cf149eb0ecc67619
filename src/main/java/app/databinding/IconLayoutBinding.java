/*
 * Binds an icon layout and gives three of its views rounded backgrounds through BindingAdapters.
 * The View constructor gets 20 slots from mapBindings, casts slots 1 to 4 into the IconCardBinding
 * fields, tags the root and calls invalidateAll. That call sets bit 0x2 and requests pending
 * bindings, and executeBindings applies the three backgrounds whenever that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;

import adapters.BindingAdapters;

public final class IconLayoutBinding extends IconCardBinding {

    /**
     * Keys paired with slots 4 to 19, handed to mapBindings.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIndexMap.put(2131363897, 4);
        viewIndexMap.put(2131363887, 5);
        viewIndexMap.put(2131363323, 6);
        viewIndexMap.put(2131363068, 7);
        viewIndexMap.put(2131363628, 8);
        viewIndexMap.put(2131363828, 9);
        viewIndexMap.put(2131363187, 10);
        viewIndexMap.put(2131363777, 11);
        viewIndexMap.put(2131363712, 12);
        viewIndexMap.put(2131363836, 13);
        viewIndexMap.put(2131363667, 14);
        viewIndexMap.put(2131362542, 15);
        viewIndexMap.put(2131363833, 16);
        viewIndexMap.put(2131363755, 17);
        viewIndexMap.put(2131363754, 18);
        viewIndexMap.put(2131362194, 19);
    }

    public IconLayoutBinding(Object bindingComponent, View root,
                             ElmerioIcons elmerioIcons, ConstraintLayout constraintLayout,
                             ConstraintLayout otherConstraintLayout,
                             ElmerioIcons otherElmerioIcons) {
        super(bindingComponent, root, elmerioIcons, constraintLayout, otherConstraintLayout, otherElmerioIcons);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the one executeBindings tests. Setting 0x1 here instead would still count
            // as pending, but 0x1 & 0x2 is 0, so the flag would be cleared without any background
            // being applied.
            dirtyFlags = 0x2L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so no flag set elsewhere is lost between
        // them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so all
        // three calls run. A second executeBindings then sees 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setRoundedBackground(iconStart,0,0f,0,2f,0f,0f,0f,0f);
            // The content layout's colour is resolved from a colour resource against that view
            // itself. The two icon calls pass a literal 0 in the same position.
            BindingAdapters.setRoundedBackground(contentLayout,getColorFromResource(contentLayout, 2131100947),0.0F,0,0.0F,0.0F,0.0F,4.0F,4.0F);
            BindingAdapters.setRoundedBackground(iconEnd,0,0f,0,2f,0f,0f,0f,0f);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconLayoutBinding(View root) {
        // Twenty slots is one past the highest index, 19, in viewIndexMap.
        this(root, mapBindings(root, 20, null, viewIndexMap));
    }

    private IconLayoutBinding(View root, Object[] bindings) {
        // Slot 4 goes to the third argument and slot 3 to the fourth, matching the order of
        // IconCardBinding's constructor rather than slot order.
        this((Object) null, root, (ElmerioIcons) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ElmerioIcons) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
