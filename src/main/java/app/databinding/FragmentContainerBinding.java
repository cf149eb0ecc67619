/*
 * Binding for a layout whose root ConstraintLayout is the only view it keeps. It binds no data, so
 * executeBindings only clears the flags. invalidateAll sets bit 1, which keeps hasPendingBindings
 * true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class FragmentContainerBinding extends AbstractRootLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // The single id maps to slot 1 of the two slots that mapBindings fills.
        viewIds.put(2131362961, 1);
    }

    public FragmentContainerBinding(View container) {
        this(container, mapBindings(container, 2, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentContainerBinding(View root, Object[] args) {
        super(null, root, (ConstraintLayout) args[0]);
        // The root layout's tag is cleared before setRootTag ties this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
