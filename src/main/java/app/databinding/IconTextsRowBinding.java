/*
 * Binds the icon-and-texts row. On a full rebind it colors the icon and the value text with the
 * app's primary color and gives the layout a rounded background with a stroke. invalidateAll sets
 * bit 1 and requests a rebind. executeBindings clears the flags under the lock and runs the
 * styling only when that bit was set, reading the primary color from AppDataNormalizer each time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import app.di.AppDataNormalizer;
import utils.LayoutUtils;

public final class IconTextsRowBinding extends IconTextsItemBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363691, 4);
        sViewsWithIds.put(2131363661, 5);
    }

    public long dirtyFlags;

    public IconTextsRowBinding(View view, ConstraintLayout constraintLayout, ElmerioIcons elmerioIcons, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, Object lifecycleOwner) {
        super(view, constraintLayout, elmerioIcons, elmerioTextView, elmerioTextView2, elmerioTextView3, lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            // The color is read at bind time, so a later change to the static primaryColor only
            // shows after the next invalidateAll.
            int primaryColor = AppDataNormalizer.primaryColor;

            this.imageView.setTextColor(primaryColor);

            // The background color passed is 0, which as an Android color int is fully
            // transparent; the stroke width comes from LayoutUtils.
            int bgColor = 0;
            BindingAdapters.setRoundedBackground(layout, bgColor, 1.5f, LayoutUtils.getStrokeWidth(), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            this.valueView.setTextColor(primaryColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconTextsRowBinding(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    private IconTextsRowBinding(View root, Object[] bindings) {
        // The id-mapped slots 4 and 5 become the title and subtitle, while slot 3 becomes the
        // value view, so the slots are not in parameter order.
        this(root, (ConstraintLayout) bindings[1], (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[3], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
