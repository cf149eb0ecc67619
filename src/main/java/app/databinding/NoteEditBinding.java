/*
 * Binds a note editor made of an add-note text, a note input and a save text inside a
 * LinearLayout. The root-view constructor maps four slots with no id map, clears the tags of all
 * four and calls invalidateAll, which sets bit 0x2. executeBindings snapshots and clears the
 * flags, then resolves common.elements "save" and pages.products "add_note" from mLanguageWords
 * through null-guarded steps. It sets the two texts on bit 0x1 or 0x2, and on bit 0x2 alone it
 * calls setRoundedBackground on the save text with primaryColor and on the input with a resource
 * colour.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import app.di.AppDataNormalizer;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class NoteEditBinding extends NoteEditBaseBinding {

    /**
     * This -1 is overwritten by 0x2 when the constructor body calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public NoteEditBinding(View root) {
        // With a null id map, every slot from 0 to 3 comes from a tagged view, which is why each
        // tag is cleared afterwards.
        this(root, mapBindings(root, 4, null, null));
    }

    private NoteEditBinding(View root, Object[] bindings) {
        super(null, root, (ElmerioTextView) bindings[3], (ElmerioEditText) bindings[2], (ElmerioTextView) bindings[1]);
        this.saveText.setTag(null);
        this.noteInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.addNoteText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // A local copy, so the lookups and the texts below all use the same LanguageWords
        // instance.
        LanguageWords languageWords = this.mLanguageWords;
        String pagesProductsAddNote = null;
        String commonElementsSave = null;
        LanguageWords.CommonWords languageWordsCommon = null;
        LanguageWords.PagesWords languageWordsPages = null;
        LanguageWords.ElmerioHashMap languageWordsCommonElements = null;
        LanguageWords.ElmerioHashMap languageWordsPagesProducts = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (languageWords != null) {
                    // read languageWords.common
                    languageWordsCommon = languageWords.getCommon();
                    // read languageWords.pages
                    languageWordsPages = languageWords.getPages();
                }

                if (languageWordsCommon != null) {
                    // read languageWords.common.elements
                    languageWordsCommonElements = languageWordsCommon.getElements();
                }
                if (languageWordsPages != null) {
                    // read languageWords.pages.products
                    languageWordsPagesProducts = languageWordsPages.getProducts();
                }

                if (languageWordsCommonElements != null) {
                    // read languageWords.common.elements.save
                    commonElementsSave = languageWordsCommonElements.get("save");
                }
                if (languageWordsPagesProducts != null) {
                    // read languageWords.pages.products.add_note
                    pagesProductsAddNote = languageWordsPagesProducts.get("add_note");
                }
        }
        // With mLanguageWords null, both texts receive null, since every lookup above was skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.saveText, commonElementsSave);
            TextBindingAdapters.setText(this.addNoteText, pagesProductsAddNote);
        }
        // Example: after invalidateAll dirtyFlags is 0x2, so 0x2 & 0x2 is non-zero and both
        // background calls run on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setRoundedBackground(this.saveText, AppDataNormalizer.primaryColor, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.noteInput, ViewDataBinding.getColorFromResource(this.noteInput, 2131099879), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
