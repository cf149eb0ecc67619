/*
 * Connects a map layout's views to a MapBinding that keeps no binding variables. The public
 * constructor has mapBindings collect the views into a four-slot array, and the private one hands
 * slots 1 to 3 to the superclass, tags the root and requests a first rebind. The three overrides
 * only set, test and clear mDirtyFlags, so executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.elmerio.views.widgets.ElmerioButtonView;

public final class ButtonMapBinding extends MapBinding {

    /**
     * mapBindings looks up each view's id in this table and puts the view in the slot given by the
     * value.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362881, 1);
        sViewsWithIds.put(2131362223, 2);
    }

    public ButtonMapBinding(Object dataBindingComponent, View root, ElmerioButtonView elmerioButtonView2, ConstraintLayout mapContainer, MapView mapView3) {
        super(dataBindingComponent, root, elmerioButtonView2, mapContainer, mapView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing into them, so earlier bits are
                // replaced by 0x1. hasPendingBindings then returns true until executeBindings
                // clears the flags.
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
    public ButtonMapBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private ButtonMapBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioButtonView) bindings[1], (ConstraintLayout) bindings[2], (MapView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
