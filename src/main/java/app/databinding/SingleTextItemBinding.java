/*
 * Binds a single-text row with no bound data. The root is mapped into a five-slot array and slot 4
 * becomes the text view. executeBindings only clears the one-bit dirty flag, which invalidateAll
 * sets before it requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class SingleTextItemBinding extends SingleTextBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the invalidateAll call in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Keys view ids to slots 1 to 4; slot 0 is cast to the root ConstraintLayout in the
        // constructor.
        sViewsWithIds.put(2131362772, 1);
        sViewsWithIds.put(2131363368, 2);
        sViewsWithIds.put(2131362575, 3);
        sViewsWithIds.put(2131362216, 4);
    }

    public SingleTextItemBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private SingleTextItemBinding(View root, Object[] bindings) {
        // Passes a null binding component and keeps only slot 4 as a field.
        super(null, root, (ElmerioTextView) bindings[4]);
        // the remaining views are only type-checked
        Guideline guideline = (Guideline) bindings[3];
        AppCompatImageView leadingIcon = (AppCompatImageView) bindings[1];
        AppCompatImageView trailingIcon = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
