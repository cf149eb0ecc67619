/*
 * Binds a list screen that shows an empty-state view alongside a swipe-to-refresh list.
 * executeBindings reads the inherited words field whenever either of the two low dirty bits is
 * set. It walks from the common words to their elements map and passes the "no_content" entry to
 * the empty state as its title. invalidateAll sets bit value 2, so the first pass after
 * construction always runs this lookup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class EmptyStateListBinding extends EmptyListBinding2 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363509, 2);
        sViewsWithIds.put(2131363337, 3);
    }

    public long dirtyFlags;

    public EmptyStateListBinding(Object lifecycleOwner, View bindingComponent, NewEmptyStateView emptyState, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeToRefreshLayout, ConstraintLayout constraintLayout) {
        super(lifecycleOwner, bindingComponent, emptyState, recyclerView, swipeToRefreshLayout, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        String title = null;
        // Mask 3 tests bit values 1 and 2; for example after invalidateAll flags is 2, and 2 & 3
        // is 2, so the title is bound.
        long wordsFlags = flags & 3;
        if (wordsFlags != 0) {
            // Each step of the chain tolerates null: with no words, no common section or no
            // elements map, title stays null and the empty state still receives
            // setTextTitle(null).
            LanguageWords.CommonWords common = languageWords != null ? languageWords.getCommon() : null;
            LanguageWords.ElmerioHashMap elements = common != null ? common.getElements() : null;
            if (elements != null) {
                title = elements.get("no_content");
            }
        }
        if (wordsFlags != 0) {
            this.emptyState.setTextTitle(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public EmptyStateListBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private EmptyStateListBinding(View root, Object[] bindings) {
        // Slots 2 and 3 come from the view-id table; slot 1 becomes the empty-state view and slot
        // 4 the constraint layout.
        this((Object) null, root, (NewEmptyStateView) bindings[1], (RecyclerView) bindings[2], (ElmerioSwipeToRefreshLayout) bindings[3], (ConstraintLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
