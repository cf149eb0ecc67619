/*
 * Binds a ConstraintLayout that holds one text view. The View constructor maps two slots without
 * an id table, stores slot 1 as textView, clears both views' tags and requests a rebind.
 * executeBindings takes and clears mDirtyFlags and, when bit 0x1 or 0x2 is set, passes msg to
 * TextBindingAdapters.setText.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import text.TextBindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding extends BindingBase  {

    public final com.elmerio.views.widgets.ElmerioTextView textView;

    public SingleTextBinding(View root) {
        // With a null id table, neither slot is placed by id; both are filled from the views'
        // binding tags.
        this(null, root, mapBindings(root, 2, null, null));
    }
    private SingleTextBinding(Object bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = ((com.elmerio.views.widgets.ElmerioTextView) bindings[1]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so a full invalidation reaches the setText call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msg = null;

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.textView, msg);
        }
    }
}
