/*
 * Concrete binding for the icon-and-text grid row: it locates six child views with mapBindings and
 * sViewsWithIds, hands them to IconTextGridBinding, and keeps a dirty-flag word. It binds no data,
 * so executeBindings only clears the flags. invalidateAll and hasPendingBindings still let the
 * binding lifecycle see one pending first pass and then none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class IconTextGridItemBinding extends IconTextGridBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363365, 1);
        sViewsWithIds.put(2131363607, 2);
        sViewsWithIds.put(2131363697, 3);
        sViewsWithIds.put(2131363606, 4);
        sViewsWithIds.put(2131362185, 5);
        sViewsWithIds.put(2131362204, 6);
    }

    public IconTextGridItemBinding(View root) {
        // Seven slots, with 1 to 6 registered in sViewsWithIds; the private constructor passes
        // them as 5, 6, 1, 4, 2, 3, so bindings[5] ends up in btnDetails and bindings[3] in
        // tvIsOpen.
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private IconTextGridItemBinding(View root, Object[] bindings) {
        super(null, root
            , (ElmerioTextView) bindings[5]
            , (ElmerioIcons) bindings[6]
            , (ElmerioIcons) bindings[1]
            , (ElmerioTextView) bindings[4]
            , (ElmerioTextView) bindings[2]
            , (ElmerioTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This is the only bit the class sets; any non-zero value just means a pass is
                // pending.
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
        // With nothing to update, the pass consists of dropping the pending bits; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
