/*
 * Binds an OK/cancel prompt whose four texts come from languageWords. executeBindings walks the
 * common elements and the cart page of the words, checking each step for null, then sets the OK
 * button, cancel, request and title texts. invalidateAll sets bit 2, which also triggers the
 * cancel view's rounded background. Bit 1 and bit 2 together form the mask 3 that gates the text
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import text.TextBindingAdapters;

public final class QuoteRequestBinding extends PriceQuoteBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Set to -1 in the constructor, then narrowed to 2 by invalidateAll at its end.
     */
    public long dirtyFlags;

    // view id -> index in the bindings array
    static {
        VIEW_IDS.put(2131362779, 5);
    }

    public QuoteRequestBinding(View root) {
        this(root, mapBindings(root, 6, null, VIEW_IDS));
    }

    private QuoteRequestBinding(View root, Object[] bindings) {
        // Slot 4 is the OK button, 3 the cancel text, 2 the request text and 1 the title. Slot 0
        // is a FrameLayout whose tag is cleared below, and slot 5 is the only VIEW_IDS entry.
        super(
            root,
            (ElmerioButtonView) bindings[4],
            (ElmerioTextView) bindings[3],
            (ElmerioTextView) bindings[2],
            (ElmerioTextView) bindings[1],
            null
        );
        ElmerioButtonView okButtonView = (ElmerioButtonView) bindings[4];
        ElmerioTextView cancelView = (ElmerioTextView) bindings[3];
        ElmerioIcons icon = (ElmerioIcons) bindings[5];
        dirtyFlags = -1;
        okButton.setTag(null);
        cancelText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        requestText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        LanguageWords words = languageWords;

        String okText = null;
        String areYouSure = null;
        String cancelLabel = null;
        String reviewRequest = null;
        // With flags 2 (after invalidateAll), 2 & 3 is nonzero, so all four texts are set. A value
        // of 1 alone would also pass this test but skip the background step at 2. A null anywhere
        // in the chain leaves its strings null, and the setters still receive those nulls.
        if ((flags & 3L) != 0) {
            LanguageWords.CommonWords common = null;
            LanguageWords.PagesWords pages = null;
            if (words != null) {
                common = words.getCommon();
                pages = words.getPages();
            }
            LanguageWords.ElmerioHashMap commonElements = null;
            if (common != null) {
                commonElements = common.getElements();
            }
            LanguageWords.ElmerioHashMap cartPage = null;
            if (pages != null) {
                cartPage = pages.getCart();
            }
            if (commonElements != null) {
                okText = commonElements.get("ok");
                areYouSure = commonElements.get("are_you_sure");
                cancelLabel = commonElements.get("cancel");
            }
            if (cartPage != null) {
                reviewRequest = cartPage.get("review_request_price_quote");
            }
            // The setters sit inside the masked block, so when neither bit is set the views keep
            // their previous texts.
            BindingAdapters.setTextValue(okButton, okText);
            TextBindingAdapters.setText(cancelText, cancelLabel);
            TextBindingAdapters.setText(requestText, reviewRequest);
            TextBindingAdapters.setText(titleText, areYouSure);
        }

        if ((flags & 2) != 0) {
            BindingAdapters.setRoundedBackground(
                cancelText,
                getColorFromResource(cancelText, 2131100947),
                1.0f,
                getColorFromResource(cancelText, 2131099877),
                8.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit both masks share, so a single invalidateAll redoes the texts and the
            // background.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
