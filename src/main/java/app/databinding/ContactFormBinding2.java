/*
 * Binds the contact_form_2 layout. A constructor maps the inflated tree into a 12-slot array,
 * hands the slots to ContactFormBinding, then marks everything dirty and requests a rebind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object lock:
 * invalidateAll sets bit 0x2, and executeBindings takes and clears the flags. It then applies
 * rounded backgrounds to emailView and inputText and sets inputText's hint from the "your_name"
 * entry of languageWords.pages.products; a null anywhere along that chain leaves the hint null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ContactFormBinding2 extends ContactFormBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings; slots 1 and 2, which become
     * emailView and inputText, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363850, 3);
        sViewsWithIds.put(2131362723, 4);
        sViewsWithIds.put(2131363415, 5);
        sViewsWithIds.put(2131363861, 6);
        sViewsWithIds.put(2131363719, 7);
        sViewsWithIds.put(2131362078, 8);
        sViewsWithIds.put(2131363675, 9);
        sViewsWithIds.put(2131362265, 10);
        sViewsWithIds.put(2131362236, 11);
    }

    public ContactFormBinding2(Object bindingComponent, View root, com.elmerio.views.PhoneNumberView contactNumber, com.elmerio.views.widgets.ElmerioButtonView btnSubmit, com.elmerio.views.widgets.ElmerioCheckBox checkIsContact, com.elmerio.views.EmailView emailView, com.elmerio.views.widgets.ElmerioEditText inputText, com.elmerio.views.widgets.ElmerioIcons sendPhotoButton, androidx.constraintlayout.widget.ConstraintLayout sendCommentPhotoContainer, com.elmerio.views.widgets.ElmerioTextView titleText, com.elmerio.views.widgets.ElmerioTextView subtitleText, com.elmerio.views.widgets.ElmerioTextView oderTitle, com.elmerio.views.widgets.ElmerioTextView uploadAnim) {
        super(bindingComponent, root, contactNumber, btnSubmit, checkIsContact, emailView, inputText, sendPhotoButton, sendCommentPhotoContainer, titleText, subtitleText, oderTitle, uploadAnim);
    }
    /**
     * Inflates the contact_form_2 layout through DataBindingUtil, which returns the binding for
     * that layout; attachToParent decides whether the new view is added to parent.
     */
    public static ContactFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.contact_form_2, parent, attachToParent);
    }

    /**
     * Bit set of pending work: 0x2 means a full rebind is needed, and zero means nothing is
     * pending.
     */
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x2, a bit that both masks in
                // executeBindings cover.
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
            // Copying and clearing inside the lock means an invalidateAll that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmerio.models.LanguageWords languageWords = this.languageWords;
        com.elmerio.models.LanguageWords.PagesWords languageWordsPages = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap pagesWordsProducts = null;
        java.lang.String pagesWordsProductsYourName = null;

        // Mask 0x3 matches bit 0x1 or 0x2. After invalidateAll the copy is 0x2, and 0x2 & 0x3 is
        // 0x2, so the hint is looked up.
        if ((dirtyFlags & 0x3L) != 0) {
                // read languageWords.pages
                languageWordsPages = (languageWords != null) ? languageWords.getPages() : null;
                // read languageWords.pages.products
                pagesWordsProducts = (languageWordsPages != null) ? languageWordsPages.getProducts() : null;
                if (pagesWordsProducts != null) {
                    pagesWordsProductsYourName = pagesWordsProducts.get("your_name");
                }
        }
        // The backgrounds depend on no variable, so they run only when the full-rebind bit 0x2 is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setRoundedBackground(this.emailView, ViewDataBinding.getColorFromResource(this.emailView, 2131100947), 1.5f, ViewDataBinding.getColorFromResource(this.emailView, 2131099821), 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.inputText, ViewDataBinding.getColorFromResource(this.inputText, 2131100947), 1.5f, ViewDataBinding.getColorFromResource(this.inputText, 2131099821), 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.inputText.setHint(pagesWordsProductsYourName);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ContactFormBinding2(View root) {
        // Builds a 12-slot array from the root, using sViewsWithIds to place the views in slots 3
        // through 11.
        this(root, mapBindings(root, 12, null, sViewsWithIds));
    }

    private ContactFormBinding2(View root, Object[] bindings) {
        this((Object) null, root, (com.elmerio.views.PhoneNumberView) bindings[3], (com.elmerio.views.widgets.ElmerioButtonView) bindings[4], (com.elmerio.views.widgets.ElmerioCheckBox) bindings[5], (com.elmerio.views.EmailView) bindings[1], (com.elmerio.views.widgets.ElmerioEditText) bindings[2], (com.elmerio.views.widgets.ElmerioIcons) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (com.elmerio.views.widgets.ElmerioTextView) bindings[8], (com.elmerio.views.widgets.ElmerioTextView) bindings[9], (com.elmerio.views.widgets.ElmerioTextView) bindings[10], (com.elmerio.views.widgets.ElmerioTextView) bindings[11]);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the backgrounds and the hint.
        invalidateAll();
    }
}
