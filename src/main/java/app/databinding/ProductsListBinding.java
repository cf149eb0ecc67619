/*
 * Binds a product list screen: a Lottie animation, an empty-state view, a coordinator, the list, a
 * filter card, a sort view and a refresh layout. invalidateAll sets bit 0x2, and executeBindings
 * snapshots and clears the flags. When bit 0x2 is set, it runs setupAnimation on the Lottie view.
 * When bit 0x1 or 0x2 is set, it gives the empty state its title from pages.categories
 * "no_products" in the inherited languageWords. A static inflate builds the layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import adapters.BindingAdapters;

public final class ProductsListBinding extends ArrangeSortScreenBinding {

    // view ids without binding expressions, keyed to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363509, 3);
        sViewsWithIds.put(2131363346, 4);
        sViewsWithIds.put(2131363463, 5);
        sViewsWithIds.put(2131363464, 6);
    }
    /**
     * Zero until the constructor's invalidateAll sets 0x2, and hasPendingBindings stays true until
     * executeBindings clears it.
     */
    public long mDirtyFlags;

    public ProductsListBinding(Object bindingComponent, View root, LottieAnimationView lottieView,
            CoordinatorLayout coordinator, EmptyStateView emptyState, RecyclerView listView, CardView filterCardView,
            ArrangeSortView arrangeSortView, ElmerioSwipeToRefreshLayout refreshLayout) {
        super(bindingComponent, root, lottieView, coordinator, emptyState, listView, filterCardView, arrangeSortView,
                refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This reads the inherited languageWords field, not an mLanguageWords field as the other
        // bindings here do.
        LanguageWords languageWords = this.languageWords;
        String pagesCategoriesNoProducts = null;
        LanguageWords.PagesWords languageWordsPages = null;
        LanguageWords.ElmerioHashMap languageWordsPagesCategories = null;

        // Three null-guarded steps, so if languageWords, pages or categories is null the title
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (languageWords != null) {
                    // read languageWords.pages
                    languageWordsPages = languageWords.getPages();
                }

                if (languageWordsPages != null) {
                    // read languageWords.pages.categories
                    languageWordsPagesCategories = languageWordsPages.getCategories();
                }

                if (languageWordsPagesCategories != null) {
                    // read languageWords.pages.categories.no_products
                    pagesCategoriesNoProducts = languageWordsPagesCategories.get("no_products");
                }
        }
        // The animation is set up only when bit 0x2 is set, not when bit 0x1 is set alone.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setupAnimation(this.lottieView);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags 0x2 with a null languageWords still reach this call, so the empty
            // state is given a null title.
            this.emptyState.setTextTitle(pagesCategoriesNoProducts);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProductsListBinding(View root) {
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private ProductsListBinding(View root, Object[] bindings) {
        // Slot order is not field order: 1 Lottie, 2 empty state, 3 coordinator, 4 list, 5 filter
        // card, 6 sort view and 7 refresh layout; only slots 3 to 6 come from sViewsWithIds.
        this((Object) null, root, (LottieAnimationView) bindings[1], (CoordinatorLayout) bindings[3], (EmptyStateView) bindings[2], (RecyclerView) bindings[4], (CardView) bindings[5], (ArrangeSortView) bindings[6], (ElmerioSwipeToRefreshLayout) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    // the data-binding compiler's inflate, dropped by R8
    public static ProductsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Returns the binding that DataBindingUtil builds for products_list, attached to parent
        // only when attachToParent is true; the generic result type is inferred from this method's
        // return type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.products_list, parent, attachToParent);
    }
}
