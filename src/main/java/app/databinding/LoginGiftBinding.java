/*
 * Fills a layout's title, description and button label with strings taken from the mLang
 * LanguageWords object. mapBindings collects five slots, and the private constructors pass the
 * button and two text views to BaseLoginGiftBinding. They then clear the tags on those views and
 * the root and call invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings reads
 * the strings through two null-checked lookup chains and applies them whenever bit 0x1 or 0x2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class LoginGiftBinding extends BaseLoginGiftBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is filled through this table and holds the AppCompatImageView.
        sViewsWithIds.put(com.elmerio.R.id.guideline, 4);
    }

    public long mDirtyFlags;

    public LoginGiftBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private LoginGiftBinding(View root, Object[] bindings) {
        // Slots map as 3 to the continue button, 2 to the description text, 1 to the title text
        // and 0 to the outer FrameLayout.
        this(root, (com.elmerio.views.widgets.ElmerioButtonView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (com.elmerio.views.widgets.ElmerioTextView) bindings[2], (com.elmerio.views.widgets.ElmerioTextView) bindings[1], (android.widget.FrameLayout) bindings[0]);
    }

    private LoginGiftBinding(View root, ElmerioButtonView continueButton, AppCompatImageView imageView, ElmerioTextView descriptionText, ElmerioTextView titleText, FrameLayout mboundView0) {
        super(null, root, continueButton, descriptionText, titleText);
        // Every bit is set as a start value; invalidateAll at the end of this constructor
        // overwrites it with 0x2.
        mDirtyFlags = -1;

        this.continueButton.setTag(null);
        mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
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
        java.lang.String boundLang1LoginTitle = null;
        java.lang.String boundLang1LoginDescription = null;
        com.elmerio.models.LanguageWords.MobileApp mobileApp = null;
        com.elmerio.models.LanguageWords.PagesWords pagesWords = null;
        java.lang.String javaLangContinueButtonLang = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap mobileApp3 = null;
        // mLang is read once, so all lookups in this pass use the same object even if the field
        // changes meanwhile.
        com.elmerio.models.LanguageWords lang2 = this.mLang;
        com.elmerio.models.LanguageWords.ElmerioHashMap pagesWords2 = null;

        // There are two independent chains: the mobile app strings map gives the title and
        // description, and the gift page map gives the button label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (lang2 != null) {
                    // lang.mobileApp
                    mobileApp = lang2.getMobileApp();
                    // lang.pages
                    pagesWords = lang2.getPages();
                }

            if ((dirtyFlags & 0x3L) != 0) {


                if (mobileApp != null) {
                    // read lang.mobileApp.strings
                    mobileApp3 = mobileApp.getStrings();
                }
                // If mLang, its mobileApp or the strings map is null, both strings stay null. The
                // gift chain below is checked separately, so a break in one chain does not blank
                // the other's text.
                if (mobileApp3 != null) {
                    // read lang.mobileApp.strings.get("logged_in_title")
                    boundLang1LoginTitle = mobileApp3.get("logged_in_title");
                    // read lang.mobileApp.strings.get("logged_in_desc")
                    boundLang1LoginDescription = mobileApp3.get("logged_in_desc");
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {


                if (pagesWords != null) {
                    // read lang.pages.gift
                    pagesWords2 = pagesWords.getGift();
                }
                if (pagesWords2 != null) {
                    // read lang.pages.gift.get("continue")
                    javaLangContinueButtonLang = pagesWords2.get("continue");
                }
            }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so all three
        // views are set. Any string whose lookup chain broke off is passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
                    BindingAdapters.setButtonText(this.continueButton, javaLangContinueButtonLang);
                    TextBindingAdapters.setText(this.descriptionText, boundLang1LoginDescription);
                    TextBindingAdapters.setText(this.titleText, boundLang1LoginTitle);
        }
    }
}
