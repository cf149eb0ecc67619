/*
 * Styles the home-blocks layout once per full invalidation: it gives the cover image and the
 * section container rounded, resource-colored backgrounds and rounds the cover's corners. Only
 * value 1 in the dirty flags triggers this, and invalidateAll sets exactly that value. The
 * root-view constructor maps views into fourteen slots, feeds slots 1 to 11 to HomeBlocksBinding
 * in order, tags the root and invalidates, so the styling runs on the first bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class HomeBlocksFullBinding extends HomeBlocksBinding {
    // view id -> binding slot
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362879, 3);
        sparseIntArray.put(2131362336, 4);
        sparseIntArray.put(2131363762, 5);
        sparseIntArray.put(2131363770, 6);
        sparseIntArray.put(2131363333, 7);
        sparseIntArray.put(2131363347, 8);
        sparseIntArray.put(2131363311, 9);
        sparseIntArray.put(2131363304, 10);
        sparseIntArray.put(2131363772, 11);
        sparseIntArray.put(2131363817, 12);
        sparseIntArray.put(2131363755, 13);
    }

    /**
     * Leaves dirtyFlags at 0, so hasPendingBindings is false and nothing is styled until
     * invalidateAll is called; the root-view constructor makes that call.
     */
    public HomeBlocksFullBinding(Object obj, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5) {
        super(obj, view, shapeableImageView, constraintLayout, recyclerView, recyclerView2, recyclerView3, recyclerView4, elmerioTextView, elmerioTextView2, elmerioTextView3, elmerioTextView4, elmerioTextView5);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Steps run in the same order each pass: cover background, then cover corners, then
        // section background; e.g. invalidateAll sets 1, so j & 1 is 1 and all three run.
        if ((j & 1) != 0) {
            ShapeableImageView shapeableImageView = this.cover;
            BindingAdapters.setRoundedBackground(shapeableImageView, ViewDataBinding.getColorFromResource(shapeableImageView, 2131099830), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setImageCorners(this.cover, 8.0f, 0.0f, 0.0f);
            ConstraintLayout constraintLayout = ((HomeBlocksBinding) this).section;
            BindingAdapters.setRoundedBackground(constraintLayout, ViewDataBinding.getColorFromResource(constraintLayout, 2131099830), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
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

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public HomeBlocksFullBinding(View root) {
        this(root, mapBindings(root, 14, null, viewIndexes));
    }

    private HomeBlocksFullBinding(View root, Object[] bindings) {
        // Slots 1 to 11 map one to one onto cover, section, the four lists and the five texts, in
        // that order.
        this((Object) null, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }
}
