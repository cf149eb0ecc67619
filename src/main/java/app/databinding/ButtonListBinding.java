/*
 * Binds a button-list layout: it pulls the button, recycler view and title out of the inflated
 * tree, clears their tags, and fills the button and title with localized strings from the words
 * model mWords. invalidateAll sets bit 0x2 and requests a rebind. executeBindings snapshots and
 * clears the flags. When bit 0x1 or 0x2 is set it reads common.elements["save"] for the button and
 * pages.products["add_file"] for the title. Each lookup step stops at a null and leaves its string
 * null, which is still handed to the adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class ButtonListBinding extends ButtonListBindingBase {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll overwrites it with 0x2
     * before any bind runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363322, 3);
    }

    public ButtonListBinding(View root) {
        // Four slots: index 1 is the title, 2 the button, 3 the recycler view registered in
        // sViewsWithIds, and 0 is cast to LinearLayout below.
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private ButtonListBinding(View root, Object[] bindings) {
        super(null, root
            , (ElmerioButtonView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ElmerioTextView) bindings[1]
            );
        // The button, the LinearLayout and the title have their tags set to null after mapping;
        // the recycler view's tag is left as it is.
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        LanguageWords words = mWords;
        // After invalidateAll, flags is 0x2, so 0x3 & 0x2 is non-zero and both strings are looked
        // up.
        long wordsChanged = flags & 0x3L;
        String saveText = null;
        String addFileText = null;

        if (wordsChanged != 0) {
            LanguageWords.CommonWords wordsCommon = null;
            LanguageWords.PagesWords wordsPages = null;
            // common and pages are independent branches, so a missing one leaves only its own
            // string null; for example, no pages still lets "save" reach the button.
            if (words != null) {
                // read words.common
                wordsCommon = words.getCommon();
                // read words.pages
                wordsPages = words.getPages();
            }

            LanguageWords.ElmerioHashMap wordsCommonElements = null;
            if (wordsCommon != null) {
                // read words.common.elements
                wordsCommonElements = wordsCommon.getElements();
            }

            LanguageWords.ElmerioHashMap wordsPagesProducts = null;
            if (wordsPages != null) {
                // read words.pages.products
                wordsPagesProducts = wordsPages.getProducts();
            }

            if (wordsCommonElements != null) {
                // read words.common.elements[save]
                saveText = wordsCommonElements.get("save");
            }

            if (wordsPagesProducts != null) {
                // read words.pages.products[add_file]
                addFileText = wordsPagesProducts.get("add_file");
            }
        }
        // Both views are updated in the same pass, so with a null words model both adapters
        // receive null.
        if (wordsChanged != 0) {
            BindingAdapters.setButtonText(this.button, saveText);
            TextBindingAdapters.setText(this.title, addFileText);
        }
    }
}
