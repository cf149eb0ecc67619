/*
 * Binds a product details screen that includes a toolbar layout and wraps a ViewStub. The
 * constructor maps 15 slots, including the included layout's binding in slot 5, clears tags, links
 * contentBinding and footerBinding to this binding and calls invalidateAll. invalidateAll sets bit
 * 0x4 here and also invalidates contentBinding. executeBindings then writes the buy_now and
 * back_to_top words, styles shareButton and icon with the theme color, and finally runs
 * contentBinding and any binding footerBinding returns. hasPendingBindings reports this binding's
 * flags or contentBinding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class ProductDetailsBinding5 extends ProductDetailsBinding4 {

    /**
     * The view in slot 1 contains an include named toolbar_product_details, whose binding is
     * placed in slot 5 of the 15-slot array.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[] {"toolbar_product_details"}, new int[] {5}, new int[] {2131558859});
        // The nine ids fill slots 6 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362879, 6);
        sViewsWithIds.put(2131363079, 7);
        sViewsWithIds.put(2131363341, 8);
        sViewsWithIds.put(2131362090, 9);
        sViewsWithIds.put(2131363144, 10);
        sViewsWithIds.put(2131363902, 11);
        sViewsWithIds.put(2131363905, 12);
        sViewsWithIds.put(2131362325, 13);
        sViewsWithIds.put(2131362165, 14);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1;

    public final TextView mTitle;

    public ProductDetailsBinding5(View root) {
        this(root, mapBindings(root, 15, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ProductDetailsBinding5(View root, Object[] views) {
        super(null, root, (CardView) views[9],
                (ElmerioTextWithIconView) views[14],
                (ElmerioTextWithIconView) views[3],
                (ElmerioIcons) views[4],
                (ConstraintLayout) views[13],
                (ConstraintLayout) views[6],
                (ProgressBar) views[7],
                (AbstractHostStoreBinding) views[5],
                (RecyclerView) views[8],
                (View) views[11],
                new androidx.databinding.ViewStubProxy((ViewStub) views[12]));
        this.shareButton.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((CoordinatorLayout) views[1]).setTag(null);
        // mTitle is this class's own field, taken from slot 2, and its tag is cleared like those
        // of the other views found by position.
        this.mTitle = (TextView) views[2];
        this.mTitle.setTag(null);

        // This must come after super has assigned contentBinding; the null check skips the link
        // when no child binding was mapped.
        if (this.contentBinding != null) { setContainedBinding(this.contentBinding);}

        // Registered before invalidateAll, so a binding later returned by footerBinding.getBinding
        // is already tied to this one when executeBindings runs it.
        this.footerBinding.setContainingBinding(this);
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
        LanguageWords languageWords = this.languageWords;
        String languageWordsPagesProductsBuyNow = null;
        String languageWordsBlocksFooterBackToTop = null;
        LanguageWords.BlocksWords languageWordsBlocks = null;
        LanguageWords.PagesWords languageWordsPages = null;
        LanguageWords.ElmerioHashMap languageWordsPagesProducts = null;
        LanguageWords.ElmerioHashMap languageWordsBlocksFooter = null;

        // Mask 0x6 covers the word lookups. After invalidateAll the flags are 0x4, and 0x4 & 0x6 =
        // 4, so the lookups run. Each null link leaves its string null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (languageWords != null) {
                // read languageWords.pages
                languageWordsPages = languageWords.getPages();
                // read languageWords.blocks
                languageWordsBlocks = languageWords.getBlocks();
            }

            if (languageWordsPages != null) {
                // read languageWords.pages.products
                languageWordsPagesProducts = languageWordsPages.getProducts();
            }
            if (languageWordsBlocks != null) {
                // read languageWords.blocks.footer
                languageWordsBlocksFooter = languageWordsBlocks.getFooter();
            }

            if (languageWordsPagesProducts != null) {
                // read languageWords.pages.products.buy_now
                languageWordsPagesProductsBuyNow = languageWordsPagesProducts.get("buy_now");
            }
            if (languageWordsBlocksFooter != null) {
                // read languageWords.blocks.footer.back_to_top
                languageWordsBlocksFooterBackToTop = languageWordsBlocksFooter.get("back_to_top");
            }
        }
        // Both words are written even when null: buy_now goes to shareButton through setIconText,
        // and back_to_top goes to mTitle.
        if ((dirtyFlags & 0x6L) != 0) {
            adapters.BindingAdapters.setIconText(this.shareButton, languageWordsPagesProductsBuyNow);
            text.TextBindingAdapters.setText(this.mTitle, languageWordsBlocksFooterBackToTop);
        }
        // Only 0x4 styles the views. getThemeColor is read during this pass, so a later theme
        // change shows only after another invalidateAll. shareButton gets the theme color first
        // with 8.0, and icon gets AppDataNormalizer.textColor as its text color plus a background
        // of 0, 1.5, the theme color and 8.0.
        if ((dirtyFlags & 0x4L) != 0) {
            adapters.BindingAdapters.setRoundedBackground(this.shareButton, utils.LayoutUtils.getThemeColor(), (float) 0.0, 0, (float) 8.0, (float) 0.0, (float) 0.0, (float) 0.0, (float) 0.0);
            this.icon.setTextColor(app.di.AppDataNormalizer.textColor);
            adapters.BindingAdapters.setRoundedBackground(this.icon, 0, (float) 1.5, utils.LayoutUtils.getThemeColor(), (float) 8.0, (float) 0.0, (float) 0.0, (float) 0.0, (float) 0.0);
        }

        // Child bindings run after this binding's own views: contentBinding through
        // executeBindingsOn, then the footer binding, but only when getBinding returns non-null.
        executeBindingsOn(this.contentBinding);

        androidx.databinding.ViewDataBinding footerViewBinding = (androidx.databinding.ViewDataBinding) this.footerBinding.getBinding();
        if (footerViewBinding != null) {
            footerViewBinding.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock; contentBinding is asked only
        // when they are zero, and outside the lock. The footer binding is not consulted.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Invalidating contentBinding too means one invalidateAll here rebinds the included
        // content as well as this layout's views.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

}
