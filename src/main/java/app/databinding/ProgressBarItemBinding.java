/*
 * Binds a progress bar item. Three views, a rounded progress bar and two texts, go to the parent,
 * and the slot 0 container is kept as rootLayout. Each pass with flag 1 set gives that container a
 * rounded background. invalidateAll sets flag 1 and requests a rebind; executeBindings takes and
 * clears the flags under the lock, and hasPendingBindings reports whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProgressBarItemBinding extends ProgressBarBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(2131362373, 1);
        VIEW_IDS.put(2131363783, 2);
        VIEW_IDS.put(2131363687, 3);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flag 1 is the bit invalidateAll sets, so the background is applied on the first pass and
        // on any later full invalidate.
        if ((j & 1) != 0) {
            BindingAdapters.setRoundedBackground(this.rootLayout, getColorFromResource(this.rootLayout, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ProgressBarItemBinding(View root) {
        // Four slots: 0 the container, 1 the progress bar, 2 and 3 the texts.
        this(root, mapBindings(root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once from the inflated layout.
    private ProgressBarItemBinding(View root, Object[] bindings) {
        // The text slots are passed as 3 then 2, so the parent receives them in that order.
        super(null, root, (RoundCornerProgressBar) bindings[1], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        // Overwrites the -1 above with 1 and requests the first pass.
        invalidateAll();
    }
}
