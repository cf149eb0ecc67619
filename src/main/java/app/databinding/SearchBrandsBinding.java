/*
 * Binds a brand search page: an empty-state view, a search input, a Lottie animation, a list, a
 * refresh layout and a tab view. invalidateAll sets bit 0x2 and requests a rebind. executeBindings
 * snapshots and clears the flags, then resolves pages.checkout "empty_search_results" and
 * mobileApp.strings "search_brands_hint" from mLanguageWords through null-guarded steps. It sets
 * the empty-state title and the input hint on bit 0x1 or 0x2. On bit 0x2 alone it calls
 * setRoundedBackground on the input and sets up the animation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class SearchBrandsBinding extends SearchPageBaseBinding {

    // view ids without binding expressions, keyed to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362319, 4);
        sViewsWithIds.put(2131363513, 5);
        sViewsWithIds.put(2131363509, 6);
        sViewsWithIds.put(2131363308, 7);
    }
    /**
     * Zero until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags;

    public SearchBrandsBinding(Object bindingComponent, View root, EmptyStateView emptyStateView,
            ElmerioEditText inputText, LottieAnimationView animationView, RecyclerView recyclerView,
            ElmerioSwipeToRefreshLayout refreshLayout, TabView tabView) {
        super(bindingComponent, root, emptyStateView, inputText, animationView, recyclerView, refreshLayout, tabView);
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
        // A local copy, so every lookup in this pass uses the same LanguageWords.
        LanguageWords languageWords = this.mLanguageWords;
        String pagesCheckoutEmptySearchResults = null;
        String mobileAppStringsSearchBrandsHint = null;
        LanguageWords.MobileApp languageWordsMobileApp = null;
        LanguageWords.PagesWords languageWordsPages = null;
        LanguageWords.ElmerioHashMap languageWordsMobileAppStrings = null;
        LanguageWords.ElmerioHashMap languageWordsPagesCheckout = null;

        // Example: dirtyFlags 0x2 gives 0x2 & 0x3 = 0x2, so both strings are looked up; a null
        // mLanguageWords skips every getter and leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (languageWords != null) {
                    // read languageWords.mobileApp
                    languageWordsMobileApp = languageWords.getMobileApp();
                    // read languageWords.pages
                    languageWordsPages = languageWords.getPages();
                }

                if (languageWordsMobileApp != null) {
                    // read languageWords.mobileApp.strings
                    languageWordsMobileAppStrings = languageWordsMobileApp.getStrings();
                }
                if (languageWordsPages != null) {
                    // read languageWords.pages.checkout
                    languageWordsPagesCheckout = languageWordsPages.getCheckout();
                }

                if (languageWordsMobileAppStrings != null) {
                    // read languageWords.mobileApp.strings.search_brands_hint
                    mobileAppStringsSearchBrandsHint = languageWordsMobileAppStrings.get("search_brands_hint");
                }
                if (languageWordsPagesCheckout != null) {
                    // read languageWords.pages.checkout.empty_search_results
                    pagesCheckoutEmptySearchResults = languageWordsPagesCheckout.get("empty_search_results");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyStateView.setTextTitle(pagesCheckoutEmptySearchResults);
            // setHint receives null when the hint path is missing, just as setTextTitle does for
            // the title.
            this.inputText.setHint(mobileAppStringsSearchBrandsHint);
        }
        // The background and animation use no LanguageWords value, so a pass with only bit 0x1 set
        // leaves them alone.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setRoundedBackground(this.inputText, ViewDataBinding.getColorFromResource(this.inputText, 2131099879), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setupAnimation(this.animationView);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SearchBrandsBinding(View root) {
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private SearchBrandsBinding(View root, Object[] bindings) {
        // Slots 1 to 6 go to the empty state, input, animation, list, refresh layout and tab view;
        // sViewsWithIds covers slots 4 to 7, and slot 7 is not kept.
        this((Object) null, root, (EmptyStateView) bindings[1], (ElmerioEditText) bindings[2], (LottieAnimationView) bindings[3], (RecyclerView) bindings[4], (ElmerioSwipeToRefreshLayout) bindings[5], (TabView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }
}
