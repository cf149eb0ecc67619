/*
 * Binds a six-slot view tree onto ProductItemBinding2. The root-only constructor asks mapBindings
 * for the views, casts them into the base constructor's order, clears tags and marks everything
 * dirty. executeBindings has nothing to apply and only resets dirtyFlags, so a rebind after
 * invalidateAll just clears the pending state that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class CategoryItemBindingImpl extends ProductItemBinding2 {
    
    /**
     * Maps view ids to slots 1 to 5 of the array that mapBindings returns. Slot 0 has no entry
     * here and is read as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 starting value is overwritten with 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(2131362712, 1);
        sViewsWithIds.put(2131362641, 2);
        sViewsWithIds.put(2131363612, 3);
        sViewsWithIds.put(2131363850, 4);
        sViewsWithIds.put(2131363616, 5);
    }
    
    public CategoryItemBindingImpl(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the base constructor
    private CategoryItemBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 comes first, and
        // slots 5 and 4 are swapped.
        super(null, root,
            (View) bindings[2],
            (ShapeableImageView) bindings[1],
            (ConstraintLayout) bindings[0],
            (ElmerioTextView) bindings[3],
            (ElmerioTextWithIconView) bindings[5],
            (ElmerioTextView) bindings[4]
            );
        this.container.setTag(null);
        this.setRootTag(root);
        
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
