/*
 * Binds a screen with a section title, a RecyclerView and a TabLayout. The View constructor maps
 * five slots, passes slots 2 to 4 to LoyaltyProgramBinding, then invalidates. executeBindings
 * copies and clears mDirtyFlags under the lock. When bit 0x1 or 0x2 is set, it writes the
 * inherited title field into tvSectionTitle, passing a null title through unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import text.TextBindingAdapters;

public final class TabsFragmentBinding extends LoyaltyProgramBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363533, 2);
        sViewsWithIds.put(2131362096, 3);
        sViewsWithIds.put(2131363328, 4);
    }

    public TabsFragmentBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.tabs.TabLayout tabs, com.elmerio.views.widgets.ElmerioTextView elmerioTitle) {
        super(bindingComponent, root, recyclerView, tabs, elmerioTitle);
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
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is within the 0x3 mask, so a full invalidation rewrites the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the value written is the one seen at this point
        // in the pass.
        java.lang.String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.tvSectionTitle, title);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public TabsFragmentBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private TabsFragmentBinding(View root, Object[] bindings) {
        // Slots 2, 3 and 4, placed by sViewsWithIds, become the RecyclerView, the tabs and the
        // title text view argument, in that order.
        this((Object) null, root, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[3], (com.elmerio.views.widgets.ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
