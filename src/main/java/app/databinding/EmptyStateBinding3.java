/*
 * Binds an empty-state list screen. It writes the no_content word from LanguageWords into the
 * EmptyStateView title and hands loadingAnimation to a binding adapter. invalidateAll sets bit 0x2
 * and calls requestRebind. executeBindings swaps the flags out under the lock, walks
 * languageWords, common, elements and no_content when 0x1 or 0x2 is set, and applies the animation
 * only for 0x2. The languageWords, emptyState and loadingAnimation fields come from
 * EmptyListBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class EmptyStateBinding3 extends EmptyListBinding {

    /**
     * Only two ids are mapped, to slots 3 and 4, which the private constructor casts to the list
     * and the refresh layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363509, 3);
        sViewsWithIds.put(2131363306, 4);
    }

    public long mDirtyFlags;

    public EmptyStateBinding3(Object bindingComponent, View root, EmptyStateView emptyState,
            LottieAnimationView loadingAnimation, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout refreshLayout) {
        super(bindingComponent, root, emptyState, loadingAnimation, recyclerView, refreshLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        String languageWordsCommonElementsNoContent = null;
        LanguageWords.CommonWords languageWordsCommon = null;
        LanguageWords.ElmerioHashMap languageWordsCommonElements = null;

        // Each link of the chain is null-checked, so a null languageWords, common or elements
        // leaves the string null, and setTextTitle is still called with null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (languageWords != null) {
                // read languageWords.common
                languageWordsCommon = languageWords.getCommon();
            }

            if (languageWordsCommon != null) {
                // read languageWords.common.elements
                languageWordsCommonElements = languageWordsCommon.getElements();
            }

            if (languageWordsCommonElements != null) {
                // read languageWords.common.elements.no_content
                languageWordsCommonElementsNoContent = languageWordsCommonElements.get("no_content");
            }
        }
        // Uses the same mask as the lookup above, so the title is written exactly when the string
        // was looked up. After invalidateAll, 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyState.setTextTitle(languageWordsCommonElementsNoContent);
        }
        // Only bit 0x2 drives the animation adapter; a pass with only 0x1 set would update the
        // title and leave the animation alone.
        if ((dirtyFlags & 0x2L) != 0) {
            adapters.BindingAdapters.setLoadingAnimation(this.loadingAnimation);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public EmptyStateBinding3(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 4 become the empty state, animation, list and refresh layout; setRootTag and
     * invalidateAll follow, so the first pass sets both the title and the animation.
     */
    private EmptyStateBinding3(View root, Object[] bindings) {
        this((Object) null, root, (EmptyStateView) bindings[1], (LottieAnimationView) bindings[2], (RecyclerView) bindings[3], (ElmerioSwipeToRefreshLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
