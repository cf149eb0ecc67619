/*
 * Binds an icon-and-text item whose root constraint layout gets a rounded background. Here the
 * only public constructor maps the views itself. Slot 0 is kept as rootLayout, and slots 1 and 2,
 * found by view id, go to the superclass as the icon and the text view. invalidateAll sets bit 1,
 * and executeBindings applies the background only when that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class IconTextItemBinding extends ItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362737, 1);
        sViewsWithIds.put(2131363731, 2);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public IconTextItemBinding(View bindingComponent) {
        this(bindingComponent, mapBindings(bindingComponent, 3, null, sViewsWithIds));
    }

    private IconTextItemBinding(View bindingComponent, Object[] bindings) {
        super(null, bindingComponent, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[2]);
        // This starting value is replaced by 1 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root that mapBindings relied on, before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            ConstraintLayout rootTanks = this.rootLayout;
            BindingAdapters.setRoundedBackground(rootTanks, getColorFromResource(rootTanks, 2131099879), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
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
}
