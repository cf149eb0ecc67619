/*
 * Binds a layout with no bound variables. The View constructor has mapBindings collect the views
 * into an array, passes slots 1 to 3 to the base fields, tags the root and runs a first bind. The
 * flag methods only record whether that bind is pending, and executeBindings sets nothing on the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.views.widgets.ElmerioTextView;

public final class DateTimeInputBinding extends DateTimeInputBaseBinding {

    /**
     * Passed to mapBindings as the lookup from each key to its slot in the returned array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIndexMap.put(2131363798, 1);
        viewIndexMap.put(2131362800, 2);
        viewIndexMap.put(2131362721, 3);
        viewIndexMap.put(2131362364, 4);
    }

    public DateTimeInputBinding(Object bindingComponent, View root,
                                DateTimeInputContainer container,
                                ConstraintLayout constraintLayout,
                                ElmerioTextView elmerioTextView) {
        super(bindingComponent, root, container, constraintLayout, elmerioTextView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, and any nonzero value makes hasPendingBindings return
            // true.
            dirtyFlags = 0x1L;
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
        // The flags are copied and cleared under the same lock invalidateAll uses. A flag set from
        // another thread therefore lands either before the copy or after the clear, where it stays
        // pending.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public DateTimeInputBinding(View root) {
        // Five slots is one past the highest index, 4, in viewIndexMap.
        this(root, mapBindings(root, 5, null, viewIndexMap));
    }

    private DateTimeInputBinding(View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to container, layout and title in that order. A view of another type
        // in any slot throws ClassCastException here.
        this((Object) null, root, (DateTimeInputContainer) bindings[1], (ConstraintLayout) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        // Runs last, so the first bind sees every field and the root tag already set.
        invalidateAll();
    }
}
