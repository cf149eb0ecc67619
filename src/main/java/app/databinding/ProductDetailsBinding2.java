/*
 * Wires a product details layout into its parent binding without any data expressions. The
 * constructor maps the root into a 44-slot array and passes 36 of the slots to the parent as typed
 * views. It then clears the slot-0 tag, calls setRootTag and marks itself dirty with bit 0x1.
 * executeBindings only clears the dirty flag, so a rebind changes no view, and its sole effect is
 * that hasPendingBindings turns false again. The flag is shared by these three methods and guarded
 * by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ProductDetailsBinding2 extends ProductDetailsBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Forty-three ids fill slots 1 to 43, one id per slot; slot 0 has no entry.
        sViewsWithIds.put(2131362332, 1);
        sViewsWithIds.put(2131363326, 2);
        sViewsWithIds.put(2131363028, 3);
        sViewsWithIds.put(2131363412, 4);
        sViewsWithIds.put(2131362749, 5);
        sViewsWithIds.put(2131363734, 6);
        sViewsWithIds.put(2131362708, 7);
        sViewsWithIds.put(2131363673, 8);
        sViewsWithIds.put(2131363167, 9);
        sViewsWithIds.put(2131363771, 10);
        sViewsWithIds.put(2131363171, 11);
        sViewsWithIds.put(2131363350, 12);
        sViewsWithIds.put(2131363030, 13);
        sViewsWithIds.put(2131363029, 14);
        sViewsWithIds.put(2131363446, 15);
        sViewsWithIds.put(2131362770, 16);
        sViewsWithIds.put(2131363825, 17);
        sViewsWithIds.put(2131362711, 18);
        sViewsWithIds.put(2131363824, 19);
        sViewsWithIds.put(2131362087, 20);
        sViewsWithIds.put(2131362741, 21);
        sViewsWithIds.put(2131363622, 22);
        sViewsWithIds.put(2131363623, 23);
        sViewsWithIds.put(2131362709, 24);
        sViewsWithIds.put(2131363865, 25);
        sViewsWithIds.put(2131363316, 26);
        sViewsWithIds.put(2131363515, 27);
        sViewsWithIds.put(2131362384, 28);
        sViewsWithIds.put(2131363417, 29);
        sViewsWithIds.put(2131363416, 30);
        sViewsWithIds.put(2131362328, 31);
        sViewsWithIds.put(2131363934, 32);
        sViewsWithIds.put(2131363933, 33);
        sViewsWithIds.put(2131363419, 34);
        sViewsWithIds.put(2131363822, 35);
        sViewsWithIds.put(2131363821, 36);
        sViewsWithIds.put(2131362628, 37);
        sViewsWithIds.put(2131362310, 38);
        sViewsWithIds.put(2131363313, 39);
        sViewsWithIds.put(2131363410, 40);
        sViewsWithIds.put(2131363816, 41);
        sViewsWithIds.put(2131363438, 42);
        sViewsWithIds.put(2131362626, 43);
    }

    public ProductDetailsBinding2(View root) {
        // 44 is the slot count: slot 0 plus the 43 id-mapped slots.
        this(root, mapBindings(root, 44, null, sViewsWithIds));
    }
    private ProductDetailsBinding2(View root, Object[] bindings) {
        // The parent receives the views in its own parameter order, not slot order. Each cast
        // throws if the layout holds a different view type at that slot, while the three plain
        // View casts accept any view.
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.elmerio.features.store.productOptions.views.OptionsView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.elmerio.views.QuantityItemView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.elmerio.views.SendCommentCell) bindings[40]
            , (View) bindings[30]
            , (View) bindings[29]
            , (View) bindings[34]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[22]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[23]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[8]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[6]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[19]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[17]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[25]
            , (com.elmerio.views.ElmerioWebView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag runs before invalidateAll, so the rebind it requests sees a binding whose
        // fields and root tag are already set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no bit, so the value written here matters only for
                // hasPendingBindings, which stays true until the next pass.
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
        // Nothing is copied out: with no views to update, the pass only zeroes mDirtyFlags under
        // the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
