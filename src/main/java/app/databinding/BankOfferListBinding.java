/*
 * Concrete binding for a list section that includes the cell_bank_offer layout as a child binding.
 * It has no expressions of its own: executeBindings, hasPendingBindings and invalidateAll each
 * forward to listHolder, held by the base class, so the child's state decides whether this binding
 * has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;


public final class BankOfferListBinding extends ListHeaderBaseBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public BankOfferListBinding(Object component, View root_, AbstractOfferBinding collapseButton, RecyclerView itemRecycler, ElmerioTextView itemTitle, ElmerioTextView topIconText) {
        super(component, root_, collapseButton, itemRecycler, itemTitle, topIconText);
    }

    static {
        // IncludedLayouts(6) covers the six slots; setIncludes says the view in slot 0 includes
        // cell_bank_offer, whose binding goes into slot 1 with the given layout id.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"cell_bank_offer"}, new int[]{1}, new int[]{2131558449});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363729, 2);
        viewIds.put(2131363728, 3);
        viewIds.put(2131363473, 4);
        viewIds.put(2131363305, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending work in this same pass, since this binding has nothing of its
        // own to apply.
        listHolder.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; when they are clear, pending state comes from listHolder.
        if (listHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only being nonzero matters here, since executeBindings reads no bits.
            dirtyFlags = 2;
        }
        listHolder.invalidateAll();
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public BankOfferListBinding(View root) {
        this(root, mapBindings(root, 6, includes, viewIds));
    }

    private BankOfferListBinding(View root, Object[] bindings) {
        // Slot 1 is the included binding placed by setIncludes, cast to AbstractOfferBinding;
        // slots 2 to 4 are found through viewIds.
        this((Object) null, root, (AbstractOfferBinding) bindings[1], (RecyclerView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
