/*
 * Binding for a layout with two icons and a text view that applies no data: executeBindings only
 * clears the dirty flags. invalidateAll marks a pass as pending, so hasPendingBindings reports
 * true until the next executeBindings; the root-view constructor maps views into four slots and
 * passes slots 1 to 3 to IconPairBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class IconPairBinding2 extends IconPairBinding {
    // view id -> binding slot
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131363658, 1);
        sparseIntArray.put(2131363659, 2);
        sparseIntArray.put(2131362615, 3);
    }

    public IconPairBinding2(View view, ElmerioIcons elmerioIcons, ElmerioIcons elmerioIcons2, ElmerioTextView elmerioTextView, Object obj) {
        super(view, elmerioIcons, elmerioIcons2, elmerioTextView, obj);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is the whole pass; no view is touched, whatever bits were set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconPairBinding2(View root) {
        this(root, mapBindings(root, 4, null, viewIndexes));
    }

    private IconPairBinding2(View root, Object[] bindings) {
        // Slots 1 and 2 become the two icons in that order and slot 3 the text; the component
        // object is null.
        this(root, (ElmerioIcons) bindings[1], (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[3], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
