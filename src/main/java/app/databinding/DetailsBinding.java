/*
 * Wires an icon-card layout's views into a binding object and gives three of them rounded
 * backgrounds each time it is invalidated. The view constructor fills a 21-slot array with
 * mapBindings, passes four of those views to the parent, tags the root and calls invalidateAll.
 * invalidateAll sets bit 2L, and executeBindings applies the backgrounds when that bit is set. No
 * bound variables exist, so only invalidateAll sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class DetailsBinding extends IconCardBinding {
    /**
     * Maps view resource ids to slots in the array that mapBindings returns. It fills slots 4 to
     * 20, and the 21-slot array below has room for each of them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        DetailsBinding.sViewsWithIds.put(2131363897, 4);
        DetailsBinding.sViewsWithIds.put(2131363887, 5);
        DetailsBinding.sViewsWithIds.put(2131363323, 6);
        DetailsBinding.sViewsWithIds.put(2131363068, 7);
        DetailsBinding.sViewsWithIds.put(2131363628, 8);
        DetailsBinding.sViewsWithIds.put(2131363828, 9);
        DetailsBinding.sViewsWithIds.put(2131363187, 10);
        DetailsBinding.sViewsWithIds.put(2131363777, 11);
        DetailsBinding.sViewsWithIds.put(2131363712, 12);
        DetailsBinding.sViewsWithIds.put(2131363836, 13);
        DetailsBinding.sViewsWithIds.put(2131363667, 14);
        DetailsBinding.sViewsWithIds.put(2131362542, 15);
        DetailsBinding.sViewsWithIds.put(2131363833, 16);
        DetailsBinding.sViewsWithIds.put(2131363755, 17);
        DetailsBinding.sViewsWithIds.put(2131363754, 18);
        DetailsBinding.sViewsWithIds.put(2131363119, 19);
        DetailsBinding.sViewsWithIds.put(2131362194, 20);
    }

    public DetailsBinding(
            Object bindingComponent,
            View root,
            ElmerioIcons iconStart,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            ElmerioIcons iconEnd
    ) {
        super(bindingComponent, root, iconStart, contentLayout, footerLayout, iconEnd);
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and zeroing in one locked step means an invalidateAll that lands after this
        // point keeps its bit for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2L is ever set in this class, so this branch runs on the first pass after
        // construction and after each later invalidateAll.
        if ((flags & 2L) != 0L) {
            BindingAdapters.setRoundedBackground(
                    this.iconStart,
                    0,
                    0f,
                    0,
                    2f,
                    0f,
                    0f,
                    0f,
                    0f
            );

            BindingAdapters.setRoundedBackground(
                    this.contentLayout,
                    ViewDataBinding.getColorFromResource(this.contentLayout, 2131100947),
                    0f,
                    0,
                    0f,
                    0f,
                    0f,
                    4f,
                    4f
            );

            BindingAdapters.setRoundedBackground(
                    this.iconEnd,
                    0,
                    0f,
                    0,
                    8f,
                    0f,
                    0f,
                    0f,
                    0f
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind(); // يعيد ربط القيم
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public DetailsBinding(View root) {
        this(root, mapBindings(root, 21, null, sViewsWithIds));
    }

    private DetailsBinding(View root, Object[] bindings) {
        // Slot 2 becomes the content layout, slot 4 the footer and slot 3 the end icon, so the
        // argument order differs from the slot order. Swapping these same-typed casts would attach
        // the wrong view.
        this((Object) null, root, (ElmerioIcons) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ElmerioIcons) bindings[3]);
        setRootTag(root);
        // Runs last, so the first rebind it requests sees every view field already set.
        invalidateAll();
    }
}
