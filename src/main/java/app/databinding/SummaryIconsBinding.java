/*
 * Binds a small row of two icons and a label with no data expressions. dirtyFlags only records
 * whether a pass is due: invalidateAll sets it to 1 and executeBindings clears it, and
 * hasPendingBindings stays true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class SummaryIconsBinding extends AbstractIconPairBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    // view id -> index in the bindings array
    static {
        VIEW_IDS.put(2131363832, 1);
        VIEW_IDS.put(2131363720, 2);
        VIEW_IDS.put(2131363680, 3);
    }

    /**
     * root comes first and bindingComponent last, matching the AbstractIconPairBinding constructor
     * as it is called here.
     */
    public SummaryIconsBinding(View root, ElmerioIcons leftIcon, ElmerioIcons rightIcon, ElmerioTextView labelText, Object bindingComponent) {
        super(root, leftIcon, rightIcon, labelText, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            return dirtyFlags != 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SummaryIconsBinding(View root) {
        this(root, mapBindings(root, 4, null, VIEW_IDS));
    }

    private SummaryIconsBinding(View root, Object[] bindings) {
        // Four slots. VIEW_IDS fills slots 1 to 3, which are cast in order to the left icon, the
        // right icon and the label, and the binding component passed is null.
        this(root, (ElmerioIcons) bindings[1], (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[3], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
