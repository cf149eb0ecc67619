/*
 * Binds a time-input layout whose views need no values set, so executeBindings only clears the
 * dirty bits. The view constructor maps a 5-slot array, passes slots 1 to 3 to the parent, tags
 * the root and invalidates. The resulting pass leaves the views as they were inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class TimePickerBinding extends TimeInputBinding {
    /**
     * Fills slots 1 through 4 from view ids, while the constructor reads slots 1 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        TimePickerBinding.sViewsWithIds.put(2131363798, 1);
        TimePickerBinding.sViewsWithIds.put(2131362800, 2);
        TimePickerBinding.sViewsWithIds.put(2131362721, 3);
        TimePickerBinding.sViewsWithIds.put(2131363562, 4);
    }

    public TimePickerBinding(Object obj, View view, ConstraintLayout constraintLayout, TimeView timeView, ElmerioTextView elmerioTextView) {
        super(obj, view, constraintLayout, timeView, elmerioTextView);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply, so clearing the flags is all it takes for
            // hasPendingBindings to turn false.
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
            // Any nonzero value would work here, because nothing in this class tests individual
            // bits.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public TimePickerBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private TimePickerBinding(View root, Object[] bindings) {
        this((Object) null, root, (ConstraintLayout) bindings[1], (TimeView) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
