/*
 * Binds the search screen by placing the "no_content" text from the common words into the empty
 * state and giving productsRecycler a rounded background. Bits 1 and 2 of dirtyFlags select those
 * steps: the text step runs when either bit is set, and the background step runs only on bit 2.
 * invalidateAll sets bit 2, so one full pass runs both steps. The root-only constructor maps a
 * ten-slot array onto the base views and starts dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchCategoryView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class SearchFragmentBindingImpl extends SearchFragmentBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0; only invalidateAll sets a bit here, and executeBindings clears all of them.
     */
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(2131363509, 3);
        sViewsWithIds.put(2131362356, 4);
        sViewsWithIds.put(2131363387, 5);
        sViewsWithIds.put(2131363398, 6);
        sViewsWithIds.put(2131363582, 7);
        sViewsWithIds.put(2131362573, 8);
        sViewsWithIds.put(2131363315, 9);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one words object even if the field is
        // replaced meanwhile.
        LanguageWords words = this.words;
        // Example: after invalidateAll, dirtyFlags is 2 and 3 & 2 = 2, so the text is applied.
        // Then 2 & 2 = 2, so the background is applied too.
        long wordsFlags = 3L & dirtyFlags;
        String noContentText = null;

        if (wordsFlags != 0) {
            LanguageWords.CommonWords common;
            // A null words object, common group or elements map leaves noContentText null, and
            // emptyState then gets a null title.
            if (words != null) {
                common = words.getCommon();
            } else {
                common = null;
            }
            LanguageWords.ElmerioHashMap commonElements;
            if (common != null) {
                commonElements = common.getElements();
            } else {
                commonElements = null;
            }
            if (commonElements != null) {
                noContentText = commonElements.get("no_content");
            }
        }
        if (wordsFlags != 0) {
            emptyState.setTextTitle(noContentText);
        }
        // The background depends only on a colour resource and fixed numbers, so it sits under bit
        // 2 alone and is not redone when only bit 1 is set.
        if ((dirtyFlags & 2L) != 0) {
            adapters.BindingAdapters.setRoundedBackground(productsRecycler, getColorFromResource(productsRecycler,
                2131099879), 0.0f, 0, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Neither tags the root nor calls invalidateAll. No bit is set until invalidateAll, so a words
     * value assigned before then is not applied.
     */
    public SearchFragmentBindingImpl(Object bindingComponent, View root, EmptyStateView emptyState,
            Guideline guideline, ConstraintLayout mainContainer, RecyclerView menuCategories,
            FrameLayout productsLayout, CustomSearchCategoryView productsSearchSheet, RecyclerView productsRecycler,
            ElmerioSwipeToRefreshLayout productsRefresh, TabLayout tabLayout) {
        super(bindingComponent, root, emptyState, guideline, mainContainer, menuCategories, productsLayout,
                productsSearchSheet, productsRecycler, productsRefresh, tabLayout);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SearchFragmentBindingImpl(View root) {
        this(root, mapBindings(root, 10, null, sViewsWithIds));
    }

    private SearchFragmentBindingImpl(View root, Object[] bindings) {
        // Slot 1 becomes emptyState and slot 2 becomes productsRecycler; neither is in
        // sViewsWithIds. Slots 3 to 9 fill guideline through tabLayout, with productsRecycler
        // placed between the search sheet and the refresh layout.
        this((Object) null, root, (EmptyStateView) bindings[1], (Guideline) bindings[3], (ConstraintLayout) bindings[4], (RecyclerView) bindings[5], (FrameLayout) bindings[6], (CustomSearchCategoryView) bindings[7], (RecyclerView) bindings[2], (ElmerioSwipeToRefreshLayout) bindings[8], (TabLayout) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }
}
