/*
 * Wires a profile-details layout into ProfileDetailsBinding without binding any data:
 * executeBindings only clears the flags. The root-view constructor maps the view hierarchy into 28
 * slots, passes twenty of them, out of slot order, as the parent's views, clears the root's tag,
 * sets the root tag and invalidates. After that hasPendingBindings stays true until a pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public final class ProfileBinding2 extends ProfileDetailsBinding {
    // view id -> binding slot
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362332, 1);
        sparseIntArray.put(2131363326, 2);
        sparseIntArray.put(2131363028, 3);
        sparseIntArray.put(2131362749, 4);
        sparseIntArray.put(2131363734, 5);
        sparseIntArray.put(2131362708, 6);
        sparseIntArray.put(2131363673, 7);
        sparseIntArray.put(2131363350, 8);
        sparseIntArray.put(2131363029, 9);
        sparseIntArray.put(2131363446, 10);
        sparseIntArray.put(2131362770, 11);
        sparseIntArray.put(2131363825, 12);
        sparseIntArray.put(2131362711, 13);
        sparseIntArray.put(2131363824, 14);
        sparseIntArray.put(2131362087, 15);
        sparseIntArray.put(2131362741, 16);
        sparseIntArray.put(2131363622, 17);
        sparseIntArray.put(2131363623, 18);
        sparseIntArray.put(2131362709, 19);
        sparseIntArray.put(2131363865, 20);
        sparseIntArray.put(2131363316, 21);
        sparseIntArray.put(2131362801, 22);
        sparseIntArray.put(2131363662, 23);
        sparseIntArray.put(2131363934, 24);
        sparseIntArray.put(2131363933, 25);
        sparseIntArray.put(2131363908, 26);
        sparseIntArray.put(2131363819, 27);
    }

    public ProfileBinding2(View view) {
        this(view, mapBindings(view, 28, null, viewIndexes));
    }

    private ProfileBinding2(View view, Object[] objArr) {
        // Arguments follow the parent's parameter order, not slot order: slot 15 is the header, 1
        // the body, 22 the footer, 3 the banner, slots 21, 2 and 8 the three lists, and slot 27
        // the text-with-icon view; a change to the slot table must be matched here.
        super((Object) null, view,
                (ConstraintLayout) objArr[15],
                (ConstraintLayout) objArr[1],
                (ConstraintLayout) objArr[22],
                (ConstraintLayout) objArr[3],
                (RecyclerView) objArr[21],
                (RecyclerView) objArr[2],
                (RecyclerView) objArr[8],
                (ConstraintLayout) objArr[10],
                (ElmerioTextView) objArr[17],
                (ElmerioTextView) objArr[18],
                (ElmerioTextView) objArr[23],
                (ElmerioTextView) objArr[7],
                (ElmerioTextView) objArr[5],
                (ElmerioTextWithIconView) objArr[27],
                (ElmerioTextView) objArr[14],
                (ElmerioTextView) objArr[12],
                (ElmerioTextView) objArr[20],
                (View) objArr[26],
                (ElmerioWebView) objArr[25],
                (ConstraintLayout) objArr[24]);
        // Overwritten to 1 by invalidateAll two steps later.
        this.dirtyFlags = -1;

        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view is updated; the pass only drops the pending flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
