/*
 * Concrete binding that maps a three-slot layout (a root constraint layout, a plain view and a
 * text view) and binds no data. invalidateAll sets the dirty flag, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public final class SimpleTextBinding extends IconItemBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These keys fill slots 1 and 2, which the private constructor reads as a View and an
        // ElmerioTextView.
        SimpleTextBinding.sViewsWithIds.put(2131362839, 1);
        SimpleTextBinding.sViewsWithIds.put(2131363665, 2);
    }

    public SimpleTextBinding(View _root) {
        this(_root, mapBindings(_root, 3, null, SimpleTextBinding.sViewsWithIds));
    }

    private SimpleTextBinding(View _root, Object[] objArr) {
        // The base receives only the root, index 0 and a null component. The mapped views are cast
        // into locals, so a layout whose slot types differ fails here with a ClassCastException.
        super(_root, 0, null);
        View boundView = (View) objArr[1];
        ElmerioTextView boundText = (ElmerioTextView) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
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
