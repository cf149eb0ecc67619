/*
 * Concrete binding for the DateInputBinding layout, with no bound expressions. executeBindings
 * only clears mDirtyFlags, so invalidateAll just makes hasPendingBindings report true until the
 * next pass. The View constructor maps five slots and passes slots 1 to 3 to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class DateInputFieldBinding extends DateInputBinding {
    public DateInputFieldBinding(Object _bindingComponent, View root, DateView dateView, ConstraintLayout linearLayout5, ElmerioTextView textView11) {
        super(_bindingComponent, root, dateView, linearLayout5, textView11);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, but clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public  long mDirtyFlags;

    @Override public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it schedules a pass that does nothing but clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131363798, 1);
        viewIdMap.put(2131362800, 2);
        viewIdMap.put(2131362721, 3);
        viewIdMap.put(2131362362, 4);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public DateInputFieldBinding(View root) {
        // Five slots: the root sits at 0 and views found by id fill 1 to 4. Slot 4 is mapped but
        // not passed on.
        this(root, mapBindings(root, 5, null, viewIdMap));
    }

    private DateInputFieldBinding(View root, Object[] bindings) {
        this((Object) null, root, (DateView) bindings[1], (ConstraintLayout) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
