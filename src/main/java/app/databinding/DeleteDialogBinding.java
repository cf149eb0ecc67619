/*
 * Binds a product-deletion confirmation dialog: it fills the title, message and two buttons with
 * localized strings from the inherited words object and gives the cancel button a rounded,
 * resource-colored background. Either bit of mask 3 in the dirty flags refreshes the text, and
 * value 2 alone refreshes the background. The root-view constructor maps the layout into six
 * slots, stores slots 1 to 4 as the dialog's views, tags the root and calls invalidateAll, so the
 * first pass applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import text.TextBindingAdapters;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class DeleteDialogBinding extends ActionFooterBinding {
    // view id -> binding slot
    public static final SparseIntArray viewIndexes;
    /**
     * Pending-change bits, read and cleared under the object's lock; invalidateAll sets value 2,
     * and the text refresh also reacts to value 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362779, 5);
    }

    public DeleteDialogBinding(View view, ElmerioButtonView elmerioButtonView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, Object obj) {
        super(view, elmerioButtonView, elmerioTextView, elmerioTextView2, elmerioTextView3, obj);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshots and clears the flags in one locked step, so a change flagged while this pass
        // runs stays pending for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords languageWords = this.words;
        long j2 = 3L & j;
        String str = null;
        String str2;
        String str3;
        String str4;
        // Each lookup level may be null, and a null level leaves every string below it null; e.g.
        // with words null, the delete button, cancel button, message and title all receive null.
        if (j2 != 0) {
            LanguageWords.CommonWords commonWords;
            LanguageWords.PagesWords pagesWords;
            if (languageWords != null) {
                commonWords = languageWords.getCommon();
                pagesWords = languageWords.getPages();
            } else {
                pagesWords = null;
                commonWords = null;
            }
            LanguageWords.ElmerioHashMap elmerioHashMap;
            if (commonWords != null) {
                elmerioHashMap = commonWords.getElements();
            } else {
                elmerioHashMap = null;
            }
            LanguageWords.ElmerioHashMap elmerioHashMap2;
            if (pagesWords != null) {
                elmerioHashMap2 = pagesWords.getProducts();
            } else {
                elmerioHashMap2 = null;
            }
            // Common elements give the delete-button label (key ok) and the cancel label (key
            // cancel); the products page gives the title (delete_product) and the message
            // (delete_product_confirm).
            if (elmerioHashMap != null) {
                str = elmerioHashMap.get("ok");
                str2 = elmerioHashMap.get("cancel");
            } else {
                str2 = null;
                str = null;
            }
            if (elmerioHashMap2 != null) {
                str4 = elmerioHashMap2.get("delete_product");
                str3 = elmerioHashMap2.get("delete_product_confirm");
            } else {
                str3 = null;
                str4 = null;
            }
        } else {
            str3 = null;
            str2 = null;
            str4 = null;
        }
        if (j2 != 0) {
            BindingAdapters.setButtonText(this.deleteButton, str);
            TextBindingAdapters.setText(this.cancelButton, str2);
            TextBindingAdapters.setText(this.messageText, str3);
            TextBindingAdapters.setText(this.titleText, str4);
        }
        // Only value 2 restyles the cancel button, so flags of 1 refresh text but keep the
        // background; after invalidateAll the flags are 2, and both 2 & 3 and 2 & 2 are nonzero,
        // so both blocks run.
        if ((j & 2) != 0) {
            ElmerioTextView elmerioTextView = this.cancelButton;
            BindingAdapters.setRoundedBackground(elmerioTextView, ViewDataBinding.getColorFromResource(elmerioTextView, 2131100947), 1.0f, ViewDataBinding.getColorFromResource(this.cancelButton, 2131099877), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public DeleteDialogBinding(View root) {
        this(root, mapBindings(root, 6, null, viewIndexes));
    }

    private DeleteDialogBinding(View root, Object[] bindings) {
        this(root, (ElmerioButtonView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
