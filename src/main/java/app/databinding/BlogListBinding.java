/*
 * Binds a list screen's empty-state title from the words and starts its loading animation.
 * mDirtyFlags is guarded by the object's lock. invalidateAll sets it to 2 and asks for a rebind.
 * executeBindings takes and clears the flags, then applies the title under mask 3 and the
 * animation under mask 2. The view references and words field come from
 * AbstractEmptyStateListBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import adapters.BindingAdapters;

public final class BlogListBinding extends AbstractEmptyStateListBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Ids fill slots 3 to 5 (list, refresh layout, tabs) of six; slots 0 to 2 are filled by
        // mapBindings without this table.
        viewIds.put(2131363532, 3);
        viewIds.put(2131363509, 4);
        viewIds.put(2131363306, 5);
    }

    public BlogListBinding(Object component, View container, EmptyStateView emptyState, LottieAnimationView loadingAnimationView, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout refreshLayout, TabLayout tabLayout) {
        super(component, container, emptyState, loadingAnimationView, recyclerView, refreshLayout, tabLayout);
    }

    @Override
    public final void executeBindings() {
        long flags;
        LanguageWords languageWords;
        String emptyTitle = null;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        languageWords = this.mWords;
        // With flags 2 from invalidateAll, 2 & 3 = 2, so the title is looked up. A null words,
        // pages or map leaves the title null, and it is passed to the empty state unchanged.
        if ((flags & 3) != 0) {
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap blogWords = pages != null ? pages.getBlogCategories() : null;
            emptyTitle = blogWords != null ? blogWords.get("no_articles") : null;
        }
        if ((flags & 3) != 0) {
            this.emptyState.setTextTitle(emptyTitle);
        }
        // Only bit 2 starts the animation, so a pass with just bit 1 (1 & 2 = 0) updates the title
        // without restarting it.
        if ((flags & 2) != 0) {
            BindingAdapters.setupAnimation(this.loadingAnimationView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bit 1; bit 2 still passes mask 3, so
            // the title is recomputed anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public BlogListBinding(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    private BlogListBinding(View root, Object[] bindings) {
        // Slot 1 is the empty state and slot 2 the animation; no view tags are cleared here before
        // setRootTag.
        this((Object) null, root, (EmptyStateView) bindings[1], (LottieAnimationView) bindings[2], (RecyclerView) bindings[3], (ElmerioSwipeToRefreshLayout) bindings[4], (TabLayout) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
