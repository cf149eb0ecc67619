/*
 * Concrete binding for the list_section layout. It maps the inflated views into slots, hands the
 * list and title views to its base, and tracks pending work in a single dirty flag. The layout
 * binds no data, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ListSectionBinding extends ListSectionBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Each key maps to a slot in the array that mapBindings returns; slots 1 to 3 match the
        // casts in the private constructor, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        ListSectionBinding.sViewsWithIds.put(2131363798, 1);
        ListSectionBinding.sViewsWithIds.put(2131362096, 2);
        ListSectionBinding.sViewsWithIds.put(2131363359, 3);
    }

    public ListSectionBinding(View _root) {
        // Asks for four slots: the root at 0 plus the three mapped entries.
        this(_root, mapBindings(_root, 4, null, ListSectionBinding.sViewsWithIds));
    }

    private ListSectionBinding(View _root, Object[] objArr) {
        super(null, _root, (RecyclerView) objArr[3], (ElmerioTextView) objArr[1]);
        Barrier barrier = (Barrier) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(_root);
        // This call replaces the -1 field initializer with 1, so the first executeBindings pass
        // brings the flag to 0 and hasPendingBindings then returns false.
        invalidateAll();
    }

    public static ListSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_section, parent, attachToParent);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
