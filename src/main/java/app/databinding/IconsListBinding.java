/*
 * Concrete binding for an icon-with-list layout: it maps the inflated tree into five slots, hands
 * the icon, container, recycler view and title to IconListBinding, and runs the usual dirty-flag
 * cycle. invalidateAll sets bit 0x1 and requests a rebind. executeBindings binds nothing and
 * simply clears the bits. As a result, hasPendingBindings is true from an invalidateAll until the
 * next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class IconsListBinding extends IconListBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by synchronized (this) in each of the three overrides below.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363530, 1);
        sViewsWithIds.put(2131363564, 2);
        sViewsWithIds.put(2131362177, 3);
        sViewsWithIds.put(2131362604, 4);
    }

    public IconsListBinding(Object bindingComponent, View root, ElmerioIcons icon, ConstraintLayout container,
            RecyclerView recyclerView, ElmerioTextView title) {
        super(bindingComponent, root, icon, container, recyclerView, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconsListBinding(View root) {
        // Slot order matters: indexes 1 to 4 are cast to ElmerioIcons, ConstraintLayout,
        // RecyclerView and ElmerioTextView, the same order as their entries in sViewsWithIds; a
        // view of another type in a slot would throw ClassCastException.
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private IconsListBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioIcons) bindings[1], (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
