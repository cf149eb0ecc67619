/*
 * Binds an icon-and-label layout that has no bound values. executeBindings only clears the dirty
 * flag, so invalidateAll and the rebind it requests change no view. The class only maps views and
 * tracks that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class SelectionSummaryBinding extends IconLabelBinding {

    /**
     * Maps rows, text1 and text2 to slots 1, 2 and 3; slot 4, passed as the second text view, has
     * no id here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SelectionSummaryBinding(Object obj, View view, LinearLayout linearLayout, ElmerioIcons elmerioIcons, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2) {
        super(obj, view, linearLayout, elmerioIcons, elmerioTextView, elmerioTextView2);
    }

    @Override
    public final void executeBindings() {
        // Clears bit 1 without reading it, because there is nothing to update.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rows, 1);
        sparseIntArray.put(R.id.text1, 2);
        sparseIntArray.put(R.id.text2, 3);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SelectionSummaryBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    /**
     * Casts slots 1 to 4 to the layout, the icon and the two text views; slot 0 is not passed on.
     * After invalidateAll, hasPendingBindings returns true until the next pass clears the flag.
     */
    private SelectionSummaryBinding(View root, Object[] bindings) {
        this((Object) null, root, (LinearLayout) bindings[1], (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
