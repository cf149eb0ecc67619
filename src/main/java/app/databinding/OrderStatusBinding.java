/*
 * Binds an order status layout. It gives the title text a rounded background, and sets the action
 * button to the back_home word and the subtitle to the your_order_is_under_review word, both read
 * from mWords. The public constructor maps the views, clears their tags and calls invalidateAll,
 * which sets bit 0x2 and calls requestRebind. executeBindings swaps the flags out under the lock:
 * mask 0x3 covers the word lookups and text writes, and 0x2 alone covers the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class OrderStatusBinding extends ActionTextBinding {

    /**
     * Maps two ids to slots 4 and 5; slot 5 becomes mFooterText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362779, 4);
        sViewsWithIds.put(2131363850, 5);
    }

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll overwrites it with 0x2
     * before any pass runs.
     */
    public long mDirtyFlags = -1;

    public OrderStatusBinding(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private OrderStatusBinding(View root, Object[] views) {
        super(root,
                (ElmerioButtonView) views[3], (ElmerioTextView) views[2],
                (ElmerioTextView) views[1],
                (ElmerioTextView) views[5], null);
        mTitleText.setTag(null);
        mActionButton.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        mSubtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.mWords;
        String languageWordsPagesOrdersYourOrderIsUnderReview = null;
        String languageWordsCommonElementsBackHome = null;
        LanguageWords.PagesWords languageWordsPages = null;
        LanguageWords.CommonWords languageWordsCommon = null;
        LanguageWords.ElmerioHashMap languageWordsPagesOrders = null;
        LanguageWords.ElmerioHashMap languageWordsCommonElements = null;

        // Every lookup is null-guarded, so a null mWords or a missing pages, orders, common or
        // elements entry leaves the matching string null, and that null is still written below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (languageWords != null) {
                // read languageWords.pages
                languageWordsPages = languageWords.getPages();
                // read languageWords.common
                languageWordsCommon = languageWords.getCommon();
            }

            if (languageWordsPages != null) {
                // read languageWords.pages.orders
                languageWordsPagesOrders = languageWordsPages.getOrders();
            }
            if (languageWordsCommon != null) {
                // read languageWords.common.elements
                languageWordsCommonElements = languageWordsCommon.getElements();
            }

            if (languageWordsPagesOrders != null) {
                // read languageWords.pages.orders.your_order_is_under_review
                languageWordsPagesOrdersYourOrderIsUnderReview = languageWordsPagesOrders.get("your_order_is_under_review");
            }
            if (languageWordsCommonElements != null) {
                // read languageWords.common.elements.back_home
                languageWordsCommonElementsBackHome = languageWordsCommonElements.get("back_home");
            }
        }
        // Only bit 0x2 applies the background, passing two resource colors, 1.0, 8.0 and four
        // zeros. After invalidateAll the flags are 0x2, so both this block and the text block run.
        if ((dirtyFlags & 0x2L) != 0) {
            ElmerioTextView titleText = this.mTitleText;
            adapters.BindingAdapters.setRoundedBackground(titleText, getColorFromResource(titleText, 2131100947), (float) 1.0, getColorFromResource(this.mTitleText, 2131099877), (float) 8.0, (float) 0.0, (float) 0.0, (float) 0.0, (float) 0.0);
        }
        // Button text and subtitle are written together under the same mask as the lookups;
        // mFooterText receives nothing here.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setButtonText(this.mActionButton, languageWordsCommonElementsBackHome);
            text.TextBindingAdapters.setText(this.mSubtitleText, languageWordsPagesOrdersYourOrderIsUnderReview);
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

}
