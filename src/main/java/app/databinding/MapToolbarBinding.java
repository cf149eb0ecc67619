/*
 * Builds a binding for a layout with a map from an existing root. mapBindings returns 11 slots,
 * and the constructor casts eight of them into MapBaseBinding2's fields, clears the tag on slot 0,
 * tags the root and runs a first bind. executeBindings applies nothing, so the flag methods only
 * record whether that bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class MapToolbarBinding extends MapBaseBinding2 {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131363575, 1);
        viewIndexMap.put(2131363573, 2);
        viewIndexMap.put(2131362724, 3);
        viewIndexMap.put(2131363851, 4);
        viewIndexMap.put(2131363850, 5);
        viewIndexMap.put(2131362723, 6);
        viewIndexMap.put(2131362096, 7);
        viewIndexMap.put(2131362881, 8);
        viewIndexMap.put(2131362598, 9);
        viewIndexMap.put(2131363644, 10);
    }

    public MapToolbarBinding(View view) {
        // Eleven slots is one past the highest index, 10, in viewIndexMap.
        this(view, mapBindings(view, 11, null, viewIndexMap));
    }

    private MapToolbarBinding(View view, Object[] objs) {
        // Slot order differs from field order: 9 is the FrameLayout, 6 iconStart, 3 iconEnd, 8 the
        // MapView, 1 the root layout, 10 the button, 5 title and 4 subtitle.
        super(null, view, (FrameLayout) objs[9], (ElmerioIcons) objs[6], (ElmerioIcons) objs[3], (MapView) objs[8],
                (ConstraintLayout) objs[1], (ElmerioButtonView) objs[10],
                (ElmerioTextView) objs[5], (ElmerioTextView) objs[4]);
        ((ConstraintLayout) objs[0]).setTag(null);
        // The tag on slot 0 is cleared first, then setRootTag runs, then invalidateAll, so the
        // first bind happens on a fully built object.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
