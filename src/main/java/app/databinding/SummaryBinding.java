/*
 * Colours a section header. On each pass with bit 0 set, executeBindings gives the header layout a
 * rounded background and sets the text colour of three icons and three texts, two of them from the
 * LayoutUtils primary colour and the rest from colour resources. The View constructor maps ten
 * slots, hands nine views to SectionHeaderBinding, tags the root and marks the binding dirty.
 * dirtyFlags is read and cleared under the object's lock and set to 1 by invalidateAll.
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

public final class SummaryBinding extends SectionHeaderBinding
{
    /**
     * Lists slots 7 and 8, the two plain views; the icons, the layout and the texts sit in slots 1
     * to 6 and 9.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362527, 7);
        viewsWithIds.put(2131363400, 8);
    }

    public SummaryBinding(Object bindingComponent, View root, View divider, ElmerioIcons leadingIcon, ConstraintLayout headerLayout, View separator, ElmerioIcons startIcon, ElmerioIcons endIcon, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView actionText) {
        super(bindingComponent, root, divider, leadingIcon, headerLayout, separator, startIcon, endIcon, titleText, subtitleText, actionText);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((1 & flags) != 0) {
            // getPrimaryColor is read only here, so a later change to it shows on leadingIcon and
            // titleText only after another invalidateAll and rebind.
            this.leadingIcon.setTextColor(LayoutUtils.getPrimaryColor());
            BindingAdapters.setRoundedBackground(this.headerLayout, ViewDataBinding.getColorFromResource(this.headerLayout, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // startIcon and endIcon share one colour resource, as do subtitleText and actionText.
            this.startIcon.setTextColor(ViewDataBinding.getColorFromResource(this.startIcon, 2131099818));
            this.endIcon.setTextColor(ViewDataBinding.getColorFromResource(this.endIcon, 2131099818));
            this.titleText.setTextColor(LayoutUtils.getPrimaryColor());
            this.subtitleText.setTextColor(ViewDataBinding.getColorFromResource(this.subtitleText, 2131099794));
            this.actionText.setTextColor(ViewDataBinding.getColorFromResource(this.actionText, 2131099794));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SummaryBinding(View root) {
        // 10 slots: the root at 0 and views at 1 to 9.
        this(root, mapBindings(root, 10, null, viewsWithIds));
    }

    private SummaryBinding(View root, Object[] bindings) {
        this((Object) null, root, (View) bindings[7], (ElmerioIcons) bindings[1], (ConstraintLayout) bindings[2], (View) bindings[8], (ElmerioIcons) bindings[3], (ElmerioIcons) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }
}
