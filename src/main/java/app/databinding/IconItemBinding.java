/*
 * Binds a layout with a ConstraintLayout, an icon view and a text view, found through the id table
 * below. It has no expressions to evaluate, so executeBindings only clears the dirty flag that
 * invalidateAll sets. hasPendingBindings reports true between the two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class IconItemBinding extends IconTextBinding5 {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not in the
     * table and is never read here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(2131363716, 1);
        idToIndex.put(2131363694, 2);
        idToIndex.put(2131363629, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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

    public IconItemBinding(View root, ConstraintLayout layout, ElmerioIcons icons, ElmerioTextView textView, Object bindingComponent) {
        super(root, layout, icons, textView, bindingComponent);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconItemBinding(View root) {
        // The array size of 4 is one more than the largest index in idToIndex, which is 3, so
        // every mapped view has a slot.
        this(root, mapBindings(root, 4, null, idToIndex));
    }

    private IconItemBinding(View root, Object[] bindings) {
        this(root, (ConstraintLayout) bindings[1], (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[3], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
