/*
 * Binds a layout of an icon, a TableLayout, a LinearLayout and a text view, with no bound
 * variables. From a root View it gets six slots through mapBindings, passes slots 1 to 4 in order
 * to TableBaseBinding, tags the root and calls invalidateAll, which sets bit 0x2. executeBindings
 * tests no bit and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class TableIconBinding extends TableBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIndexMap.put(2131363573, 1);
        viewIndexMap.put(2131363850, 2);
        viewIndexMap.put(2131362723, 3);
        viewIndexMap.put(2131363415, 4);
        viewIndexMap.put(2131363514, 5);
    }

    public TableIconBinding(Object bindingComponent, View root,
                            ElmerioIcons elmerioIcons, TableLayout tableLayout,
                            LinearLayout linearLayout, ElmerioTextView elmerioTextView) {
        super(bindingComponent, root, elmerioIcons, tableLayout, linearLayout, elmerioTextView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only needs to be nonzero for hasPendingBindings. executeBindings clears it whichever
            // bit is set.
            dirtyFlags = 0x2L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public TableIconBinding(View root) {
        // Six slots is one past the highest index, 5, in viewIndexMap.
        this(root, mapBindings(root, 6, null, viewIndexMap));
    }

    private TableIconBinding(View root, Object[] bindings) {
        // Slot 1 is the icon, 2 the TableLayout, 3 the LinearLayout and 4 the text view. A view of
        // another type throws ClassCastException here.
        this((Object) null, root, (ElmerioIcons) bindings[1], (TableLayout) bindings[2], (LinearLayout) bindings[3], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        // Runs last, so the first bind comes after the fields and root tag are in place.
        invalidateAll();
    }
}
