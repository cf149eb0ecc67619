/*
 * Concrete binding for a container and one icon-text view with no binding expressions.
 * executeBindings only clears the flags, and invalidateAll sets bit 1, so hasPendingBindings
 * reports true just until that empty pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class IconTextBinding extends TabPrizeItemBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public IconTextBinding(Object component, View root_, ConstraintLayout item, ElmerioTextWithIconView itemText) {
        super(component, root_, item, itemText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot 1, the container, is found by id; slot 2 is not keyed here.
        sparseIntArray.put(2131363759, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public IconTextBinding(View root) {
        this(root, mapBindings(root, 3, null, viewIds));
    }

    /**
     * Slot 0 is not passed on; setRootTag attaches this binding to root before invalidateAll
     * requests the first pass.
     */
    private IconTextBinding(View root, Object[] bindings) {
        this((Object) null, root, (ConstraintLayout) bindings[1], (ElmerioTextWithIconView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
