/*
 * Binds a list of five sections inside a LinearLayoutCompat, each section a divider view plus a
 * FrameLayout header. The View constructor maps the tree into 12 slots, passes slots 1 to 11 in
 * order to GridDividerBinding, then sets the dirty flag and requests a rebind. No expressions are
 * bound, so executeBindings only clears mDirtyFlags. hasPendingBindings returns true only between
 * an invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class FooterSectionsBinding extends GridDividerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The ids fill slots 1 to 10, alternating divider and header; slot 11, the section list,
        // has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362111, 1);
        sViewsWithIds.put(2131362110, 2);
        sViewsWithIds.put(2131362113, 3);
        sViewsWithIds.put(2131362112, 4);
        sViewsWithIds.put(2131362115, 5);
        sViewsWithIds.put(2131362114, 6);
        sViewsWithIds.put(2131362117, 7);
        sViewsWithIds.put(2131362116, 8);
        sViewsWithIds.put(2131362119, 9);
        sViewsWithIds.put(2131362118, 10);
    }

    public FooterSectionsBinding(Object bindingComponent, View root, View dividerView1, FrameLayout descriptionHeaderText, View dividerView2, FrameLayout deliveryHeaderText, View dividerView3, FrameLayout reviewsHeaderText, View dividerView4, FrameLayout policiesHeaderText, View dividerView5, FrameLayout contactHeaderText, LinearLayoutCompat sectionList) {
        super(bindingComponent, root, dividerView1, descriptionHeaderText, dividerView2, deliveryHeaderText, dividerView3, reviewsHeaderText, dividerView4, policiesHeaderText, dividerView5, contactHeaderText, sectionList);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public FooterSectionsBinding(View root) {
        this(root, mapBindings(root, 12, null, sViewsWithIds));
    }

    private FooterSectionsBinding(View root, Object[] bindings) {
        // Odd slots 1 to 9 are cast to View dividers, even slots 2 to 10 to FrameLayout headers,
        // and slot 11 to the list. A slot that holds a different view type throws
        // ClassCastException here.
        this((Object) null, root, (View) bindings[1], (FrameLayout) bindings[2], (View) bindings[3], (FrameLayout) bindings[4], (View) bindings[5], (FrameLayout) bindings[6], (View) bindings[7], (FrameLayout) bindings[8], (View) bindings[9], (FrameLayout) bindings[10], (LinearLayoutCompat) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }
}
