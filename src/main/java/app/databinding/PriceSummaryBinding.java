/*
 * Binds a price-summary row: it maps the tree into five slots, hands an icon and three text views
 * to IconTextsBinding, and keeps the root ConstraintLayout as mboundView0, which gets a rounded
 * background on bind. invalidateAll sets bit 0x1, which is also the only bit executeBindings
 * checks. So every pass that sees bit 0x1, starting with the first one scheduled by the
 * constructor, reapplies the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class PriceSummaryBinding extends IconTextsBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 at construction, replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131362737, 1);
        sViewsWithIds.put(2131363752, 2);
        sViewsWithIds.put(2131363758, 3);
        sViewsWithIds.put(2131363602, 4);
    }

    public PriceSummaryBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private PriceSummaryBinding(View root, Object[] bindings) {
        // The slots go in as 1, 4, 2, 3, and the last argument is passed as null.
        super(root
            , (ElmerioIcons) bindings[1]
            , (ElmerioTextView) bindings[4]
            , (ElmerioTextView) bindings[2]
            , (ElmerioTextView) bindings[3]
            , null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Its tag is cleared after mapping, and the field keeps the root so executeBindings can
        // restyle it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0x1L) != 0) {
            ConstraintLayout layout = this.mboundView0;
            // The color is resolved from a resource through the layout's own context; the
            // remaining arguments are fixed constants.
            BindingAdapters.setRoundedBackground(layout,
                    ViewDataBinding.getColorFromResource(layout, 2131100947),
                    0.0f,
                    0,
                    8.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f);
        }
    }
}
