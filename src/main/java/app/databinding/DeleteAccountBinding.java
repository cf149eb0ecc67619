/*
 * Binds localized strings for an account-deletion prompt into four text views and gives two of
 * them rounded, resource-coloured backgrounds. executeBindings reads languageWords from the base
 * class, walks the common elements and the page customer words, then sets texts when bit 1 or 2 is
 * dirty and backgrounds only when bit 2 is. invalidateAll sets bit 2, so construction and every
 * full refresh apply both parts, while bit 1 alone re-sets only the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class DeleteAccountBinding extends LanguageTextBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only slot 5 is found by id; slots 1 to 4 are passed to the constructor without being
        // keyed here.
        viewIds.put(2131362729, 5);
    }

    public DeleteAccountBinding(Object component, View root_, ElmerioTextView firstText, ElmerioTextView middleText, ElmerioTextView bottomText, ElmerioTextView confirmButton) {
        super(component, root_, firstText, middleText, bottomText, confirmButton);
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        LanguageWords lang = languageWords;
        // Mask 3 covers bits 1 and 2; after invalidateAll flags is 2, so changed is 2 and both the
        // text and background steps run.
        long changed = 3 & flag;
        String deleteButtonText = null;
        String backText;
        String deleteConfirmText;
        if (changed != 0) {
            LanguageWords.CommonWords commonWords;
            LanguageWords.PagesWords pagesWords;
            // Each lookup is null-guarded, so a missing LanguageWords, section or map leaves the
            // strings null instead of throwing.
            if (lang != null) {
                commonWords = lang.getCommon();
                pagesWords = lang.getPages();
            } else {
                pagesWords = null;
                commonWords = null;
            }
            LanguageWords.ElmerioHashMap commonVals = commonWords != null ? commonWords.getElements() : null;
            LanguageWords.ElmerioHashMap customerVals = pagesWords != null ? pagesWords.getCustomers() : null;
            backText = commonVals != null ? commonVals.get("cancel") : null;
            if (customerVals != null) {
                // deleteButtonText stays null unless the customer map exists; it feeds both
                // titleView and footerView below.
                deleteButtonText = customerVals.get("delete_customer");
                deleteConfirmText = customerVals.get("do_you_want_to_delete_your_account");
            } else {
                deleteConfirmText = null;
            }
        } else {
            deleteConfirmText = null;
            backText = null;
        }
        if (changed != 0) {
            // titleView and footerView get delete_customer, descriptionView gets cancel and
            // priceView gets the confirmation question; a null string is passed to setText as it
            // is.
            TextBindingAdapters.setText(titleView, deleteButtonText);
            TextBindingAdapters.setText(descriptionView, backText);
            TextBindingAdapters.setText(priceView, deleteConfirmText);
            TextBindingAdapters.setText(footerView, deleteButtonText);
        }
        if ((2 & flag) != 0) {
            // The backgrounds depend only on resources, so they are redrawn on bit 2 alone, not
            // when just the words change.
            BindingAdapters.setRoundedBackground(titleView, ViewDataBinding.getColorFromResource(titleView, 2131099729), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(descriptionView, ViewDataBinding.getColorFromResource(descriptionView, 2131099879), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public DeleteAccountBinding(View root) {
        this(root, mapBindings(root, 6, null, viewIds));
    }

    private DeleteAccountBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
