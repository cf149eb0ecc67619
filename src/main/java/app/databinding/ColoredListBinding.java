/*
 * Concrete binding for a section with a container, a RecyclerView and two text views; its only
 * binding work is tinting subtitleView with the theme colour from LayoutUtils. Construction maps
 * five slots, tags the root and calls invalidateAll, which sets bit 1 so the first executeBindings
 * pass applies the colour.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

import utils.LayoutUtils;

public final class ColoredListBinding extends RecyclerSectionBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    /**
     * Go by position, not names: confirmButton is the RecyclerView, cancelText becomes titleView
     * and screenTitle becomes subtitleView in the base.
     */
    public ColoredListBinding(Object component, View root_, ConstraintLayout item, RecyclerView confirmButton,
                             ElmerioTextView cancelText, ElmerioTextView screenTitle) {
        super(component, root_, item, confirmButton, cancelText, screenTitle);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363798, 2);
        viewIds.put(2131362096, 3);
        viewIds.put(2131363312, 4);
    }

    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            mask = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((1 & mask) != 0) {
            // Applied only when bit 1 is set, so a new theme colour shows after the next
            // invalidateAll, not on every pass.
            subtitleView.setTextColor(LayoutUtils.getThemeColor());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ColoredListBinding(View root) {
        this(root, mapBindings(root, 5, null, viewIds));
    }

    private ColoredListBinding(View root, Object[] bindings) {
        // Slot 1, the subtitle, is not keyed in viewIds; slots 2 to 4 are.
        this((Object) null, root, (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
