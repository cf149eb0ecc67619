/*
 * Shows text from a LanguageWords object on price and checkout-action views. The View constructor
 * resolves eight slots with mapBindings, hands six of them to CheckoutActionsBinding, clears view
 * tags and calls invalidateAll. executeBindings walks words through pages to the cart and products
 * maps and pulls three strings. It writes them to two icon-text views and a label, and on bit 0x2
 * it also styles primaryAction's background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import text.TextBindingAdapters;
import adapters.BindingAdapters;
import utils.LayoutUtils;

public final class ProductPriceBinding2 extends CheckoutActionsBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(2131363609, 4);
        idToIndex.put(2131362163, 5);
        idToIndex.put(2131362583, 6);
        idToIndex.put(2131363635, 7);
    }

    public ProductPriceBinding2(View rootView) {
        this(rootView, mapBindings(rootView, 8, null, idToIndex));
    }

    // Receives the views already resolved from the layout so they can be handed to the base class.
    private ProductPriceBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (ElmerioButtonView) bindings[5], (ElmerioTextWithIconView) bindings[1], (ElmerioTextWithIconView) bindings[4], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[3], (ElmerioTextWithIconView) bindings[2]);
        Guideline guideline1 = (Guideline) bindings[6];
        // The three views that executeBindings writes to, and the root layout, have their tags
        // cleared before setRootTag and the first invalidateAll.
        this.primaryAction.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        this.tertiaryAction.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // words comes from the base class and may be null. Each lookup below is skipped when the
        // level above it is null, so a missing level leaves every string under it null.
        LanguageWords lang = this.words;
        String langPagesCartFinalTotal = null;
        String langPagesProductsTaxIncluded = null;
        String langPagesProductsNotifyAvailability = null;
        LanguageWords.PagesWords langPages = null;
        LanguageWords.ElmerioHashMap langPagesCart = null;
        LanguageWords.ElmerioHashMap langPagesProducts = null;

        // Either bit 0x1 or bit 0x2 triggers the lookup: with flags of 2, as invalidateAll leaves
        // them, 2 & 3 is 2, so the strings are read.
        if ((dirtyFlags & 0x3) != 0) {

                if (lang != null) {
                    // read lang.pages
                    langPages = lang.getPages();
                }

                if (langPages != null) {
                    // read lang.pages.cart
                    langPagesCart = langPages.getCart();
                    // read lang.pages.products
                    langPagesProducts = langPages.getProducts();
                }

                if (langPagesCart != null) {
                    // read lang.pages.cart.final_total
                    langPagesCartFinalTotal = langPagesCart.get("final_total");
                }
                if (langPagesProducts != null) {
                    // read lang.pages.products.tax_included
                    langPagesProductsTaxIncluded = langPagesProducts.get("tax_included");
                    // read lang.pages.products.notify_availability
                    langPagesProductsNotifyAvailability = langPagesProducts.get("notify_availability");
                }
        }
        // Uses the same mask as the lookup, so the three views always receive the strings just
        // read, nulls included.
        if ((dirtyFlags & 0x3) != 0) {
            BindingAdapters.setIconText(this.primaryAction, langPagesProductsNotifyAvailability);
            TextBindingAdapters.setText(this.label, langPagesProductsTaxIncluded);
            BindingAdapters.setIconText(this.tertiaryAction, langPagesCartFinalTotal);
        }
        // This step needs bit 0x2. Flags of 2 run it, while flags of 1 would pass the text check
        // (1 & 3 is 1) but skip this one (1 & 2 is 0).
        if ((dirtyFlags & 0x2) != 0) {
            BindingAdapters.setRoundedBackground(this.primaryAction, getColorFromResource(this.primaryAction, 2131100947), 1.5f, LayoutUtils.getStrokeColor(), 8f, 0f, 0f, 0f, 0f);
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

}
