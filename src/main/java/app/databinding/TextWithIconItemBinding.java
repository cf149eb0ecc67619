/*
 * Binds an out-of-stock row: a text view shows pages.products["out_of_stock"] and a text-with-icon
 * view shows pages.products["notify_availability"], both read from languageWords, and the icon
 * view gets a rounded background. invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags, updates the texts when bit 0x1 or 0x2 is set, and restyles the background only for bit
 * 0x2. So a full invalidation does both, while flags of 0x1 alone refresh the texts only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import utils.LayoutUtils;

public final class TextWithIconItemBinding extends BindingInterface {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero after construction until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363902, 3);
    }

    public TextWithIconItemBinding(View root, ElmerioTextView text, ElmerioTextWithIconView icon, Object bindingComponent) {
        super(root, text, icon, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LanguageWords words = this.languageWords;
        long wordsChanged = 0x3L & flags;
        String notifyAvailabilityText = null;
        String outOfStockText = null;

        if (wordsChanged != 0) {
                LanguageWords.PagesWords wordsPages = null;
                if (words != null) {
                    // read languageWords.pages
                    wordsPages = words.getPages();
                }

                LanguageWords.ElmerioHashMap wordsPagesProducts = null;
                if (wordsPages != null) {
                    // read languageWords.pages.products
                    wordsPagesProducts = wordsPages.getProducts();
                }

                // Both strings come from the same products map, so a null anywhere along
                // languageWords, pages and products leaves both null.
                if (wordsPagesProducts != null) {
                    // read languageWords.pages.products[notify_availability]
                    notifyAvailabilityText = wordsPagesProducts.get("notify_availability");
                    // read languageWords.pages.products[out_of_stock]
                    outOfStockText = wordsPagesProducts.get("out_of_stock");
                }
        }
        if (wordsChanged != 0) {
            BindingAdapters.setIconText(this.icon, notifyAvailabilityText);
            // The plain text view is set directly with setText rather than through an adapter, and
            // it receives null when the lookup failed.
            this.text.setText(outOfStockText);
        }
        if ((flags & 0x2L) != 0) {
            ElmerioTextWithIconView icon = this.icon;
            // The background color is resolved from a resource through the icon view's context,
            // and the corner placement comes from LayoutUtils.getCornerPosition at bind time, so
            // both are read again on each full invalidation; the other arguments are fixed.
            BindingAdapters.setRoundedBackground(icon,
                    ViewDataBinding.getColorFromResource(icon, 2131100947),
                    1.5f,
                    LayoutUtils.getCornerPosition(),
                    8.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public TextWithIconItemBinding(View root) {
        // Four slots; the private constructor reads indexes 1 and 2, and sViewsWithIds registers
        // index 3.
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private TextWithIconItemBinding(View root, Object[] bindings) {
        this(root, (ElmerioTextView) bindings[1], (ElmerioTextWithIconView) bindings[2], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
