/*
 * Binds a product-specs layout to ProductInfoBaseBinding. On a full rebind it draws a rounded
 * background on the root layout. It fills the badge and description labels from the "sku" and
 * "weight" entries of words.pages.products. The constructor maps seven slots, keeps slot 0 as
 * rootLayout, clears tags and calls invalidateAll. The words come from the inherited mWords field,
 * read once per pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class ProductSpecsBinding extends ProductInfoBaseBinding {

    public final ConstraintLayout rootLayout;

    public ProductSpecsBinding(View root) {
        // Seven slots: the root sits at 0, views found by id fill 3 to 6, and slots 1 and 2 have
        // no id entry.
        this(root, mapBindings(root, 7, null, viewIdMap));
    }

    private ProductSpecsBinding(View root, Object[] bindings) {
        // productBadge comes from slot 2 and productDescription from slot 1. Slot 4 is mapped but
        // not passed on.
        super(null, root,
                (View) bindings[3],
                (ElmerioTextView) bindings[2],
                (ElmerioTextView) bindings[1],
                (ElmerioTextView) bindings[6],
                (ElmerioTextView) bindings[5]);this.rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout is the root view itself, taken from slot 0.
        this.rootLayout.setTag(null);
        this.productBadge.setTag(null);
        this.productDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which triggers both the background and a fresh read of the
                // words.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmerio.models.LanguageWords.ElmerioHashMap wordsPagesProducts = null;
        java.lang.String wordsPagesProductsWeight = null;
        java.lang.String wordsPagesProductsSku = null;
        com.elmerio.models.LanguageWords.PagesWords wordsPages = null;
        com.elmerio.models.LanguageWords words = this.mWords;

        // The words are re-read on either bit. If mWords, pages or products is null, both strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (words != null) {
                    // read words.pages
                    wordsPages = words.getPages();
                }


                if (wordsPages != null) {
                    // read words.pages.products
                    wordsPagesProducts = wordsPages.getProducts();
                }


                if (wordsPagesProducts != null) {
                    // read words.pages.products.sku
                    wordsPagesProductsSku = wordsPagesProducts.get("sku");
                    // read words.pages.products.weight
                    wordsPagesProductsWeight = wordsPagesProducts.get("weight");
                }
        }
        // Only bit 1 draws the background, which depends on resource colours and fixed numbers
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setRoundedBackground(this.rootLayout, getColorFromResource(this.rootLayout, 2131100947), 1.0f, getColorFromResource(this.rootLayout, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with mWords null, both the badge and the description receive null through
            // setTextValue.
            TextBindingAdapters.setTextValue(this.productBadge, wordsPagesProductsSku);
            TextBindingAdapters.setTextValue(this.productDescription, wordsPagesProductsWeight);
        }
    }
    // bit 0: words changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Id-to-slot table covering slots 3 to 6 of the seven-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362604, 3);
        viewIdMap.put(2131363889, 4);
        viewIdMap.put(2131363867, 5);
        viewIdMap.put(2131363826, 6);
    }
}
