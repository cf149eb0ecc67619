/*
 * Wraps a layout whose only bound view is the container ConstraintLayout. There are no binding
 * expressions, so executeBindings just clears dirtyFlags. The View constructor maps fifteen slots,
 * takes the container from slot 1, tags the root and marks the binding dirty. The three-argument
 * constructor only stores the views and leaves dirtyFlags at 0. hasPendingBindings reports whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding extends FormPanelBindingBase
{
    /**
     * Slots 1 to 14 come from this table; only slot 1 is used, as the container.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewsWithIds.put(2131363897, 1);
        viewsWithIds.put(2131362755, 2);
        viewsWithIds.put(2131363828, 3);
        viewsWithIds.put(2131362801, 4);
        viewsWithIds.put(2131363712, 5);
        viewsWithIds.put(2131363836, 6);
        viewsWithIds.put(2131363628, 7);
        viewsWithIds.put(2131362331, 8);
        viewsWithIds.put(2131362165, 9);
        viewsWithIds.put(2131363726, 10);
        viewsWithIds.put(2131362542, 11);
        viewsWithIds.put(2131363833, 12);
        viewsWithIds.put(2131363755, 13);
        viewsWithIds.put(2131363754, 14);
    }

    public ContainerBinding(Object bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole job here: the flag only records that a pass was requested.
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ContainerBinding(View root) {
        // 15 slots: the root at 0 plus the 14 listed ids.
        this(root, mapBindings(root, 15, null, viewsWithIds));
    }

    private ContainerBinding(View root, Object[] bindings) {
        this((Object) null, root, (ConstraintLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
