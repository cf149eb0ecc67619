/*
 * Binds a layout holding a DateView and a TimeView but sets no view values in a binding pass.
 * Construction from a root view locates both widgets, tags the root and calls invalidateAll, and
 * executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;

public final class DateTimeInputBinding2 extends DateTimeInputBaseBinding2 {

    // view ids without binding expressions, keyed to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362365, 1);
        sViewsWithIds.put(2131363563, 2);
    }
    /**
     * Zero until invalidateAll sets bit 0x1, and hasPendingBindings reports true while any bit
     * remains.
     */
    public long mDirtyFlags;

    public DateTimeInputBinding2(Object bindingComponent, View root, DateView dateView, TimeView timeView) {
        super(bindingComponent, root, dateView, timeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public DateTimeInputBinding2(View root) {
        // mapBindings fills a three-slot array, and slots 1 and 2 are the ids listed in
        // sViewsWithIds.
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private DateTimeInputBinding2(View root, Object[] bindings) {
        this((Object) null, root, (DateView) bindings[1], (TimeView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
