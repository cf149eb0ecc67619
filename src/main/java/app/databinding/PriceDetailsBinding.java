/*
 * Binds a price-details card with no data variables. The only dirty bit, 1, is set by
 * invalidateAll, and the pass it triggers paints rounded backgrounds on the three icons and colors
 * the title with the theme color. Views come from a 13-slot array that is partly mapped through
 * VIEW_IDS.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import utils.LayoutUtils;

public final class PriceDetailsBinding extends IconsCardBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Default 0. The constructor's invalidateAll sets 1, the only bit executeBindings tests.
     */
    public long dirtyFlags;

    // view id -> index in the bindings array
    static {
        VIEW_IDS.put(2131362879, 5);
        VIEW_IDS.put(2131362824, 6);
        VIEW_IDS.put(2131362825, 7);
        VIEW_IDS.put(2131363793, 8);
        VIEW_IDS.put(2131362826, 9);
        VIEW_IDS.put(2131363848, 10);
        VIEW_IDS.put(2131362527, 11);
        VIEW_IDS.put(2131363400, 12);
    }

    public PriceDetailsBinding(Object bindingComponent, View root, ElmerioIcons startIcon, ConstraintLayout container, ElmerioIcons leftIcon, ElmerioIcons rightIcon, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView valueText) {
        super(bindingComponent, root, startIcon, container, leftIcon, rightIcon, titleText, subtitleText, valueText);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((dirty & 1L) != 0L) {
            // startIcon gets the theme color and zeros where the two side icons pass 1.0f and a
            // second resource color. All three calls pass 100.0f.
            BindingAdapters.setRoundedBackground(startIcon, LayoutUtils.getThemeColor(), 0.0f, 0, 100.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(leftIcon, getColorFromResource(leftIcon, 2131100947), 1.0f, getColorFromResource(leftIcon, 2131099821), 100.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(rightIcon, getColorFromResource(rightIcon, 2131100947), 1.0f, getColorFromResource(rightIcon, 2131099821), 100.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // The theme color is read when the pass runs, so a later change reaches the title only
            // after invalidateAll schedules another pass.
            titleText.setTextColor(LayoutUtils.getThemeColor());
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public PriceDetailsBinding(View root) {
        this(root, mapBindings(root, 13, null, VIEW_IDS));
    }

    private PriceDetailsBinding(View root, Object[] bindings) {
        // Slots 1 to 4 (startIcon, leftIcon, rightIcon and titleText) have no VIEW_IDS entry. Slot
        // 5 is the container, and slots 6 and 7 are the subtitle and value texts.
        this((Object) null, root, (ElmerioIcons) bindings[1], (ConstraintLayout) bindings[5], (ElmerioIcons) bindings[2], (ElmerioIcons) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }
}
