/*
 * Implements TitleTextBinding for a single text view inside a constraint layout. The constructor
 * takes slot 1 as the text view, clears the tag on slot 0 and marks itself dirty. executeBindings
 * only resets the flag, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public final class TextItemBindingImpl extends TitleTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363731, 1);
    }

    public TextItemBindingImpl(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the base constructor
    private TextItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ElmerioTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
}
