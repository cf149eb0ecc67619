/*
 * Connects a card layout to CardListBinding2 without binding any data. The layout has a title, two
 * auto-sized value views, a CardView and a RecyclerView. mapBindings fills seven slots using the
 * six-entry id table, and the private constructor passes slots 1 to 5 up, tags the root and calls
 * invalidateAll. executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class CardListBinding3 extends CardListBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 is the only value written besides 0: invalidateAll sets it and executeBindings
     * clears it. Both do so while holding this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363564, 1);
        sViewsWithIds.put(2131362377, 2);
        sViewsWithIds.put(2131363008, 3);
        sViewsWithIds.put(2131362557, 4);
        sViewsWithIds.put(2131362619, 5);
        sViewsWithIds.put(2131362556, 6);
    }

    public CardListBinding3(Object dataBindingComponent, View root, ElmerioTextView titleView, ElmerioAutoTextSizeView currentValueView, CardView cardContainer, RecyclerView listView, ElmerioAutoTextSizeView savedValueView) {
        super(dataBindingComponent, root, titleView, currentValueView, cardContainer, listView, savedValueView);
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
    public CardListBinding3(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    /**
     * invalidateAll runs last, after the views are stored and the root is tagged with this
     * binding, so the first rebind it requests sees a complete object.
     */
    private CardListBinding3(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioTextView) bindings[1], (ElmerioAutoTextSizeView) bindings[2], (CardView) bindings[3], (RecyclerView) bindings[4], (ElmerioAutoTextSizeView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
