/*
 * Fills an exit alert's four texts from the LanguageWords tree and passes the cancel and logout
 * texts to setRoundedBackground. invalidateAll sets bit 0x2, and executeBindings consumes it. That
 * method snapshots and clears the flags, then walks languageWords through null-guarded getters
 * down to four keyed strings. It sets the texts when bit 0x1 or 0x2 is set, and the backgrounds
 * only when bit 0x2 is set. Construction from a root view maps six slots, passes slots 1 to 4 as
 * the text views and ends with invalidateAll, so the first pass does both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class ExitAlertBinding extends ExitAlertBaseBinding {

    // view ids without binding expressions, keyed to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362743, 5);
    }
    /**
     * Starts at zero, and bit 0x2 means a full refresh of texts and backgrounds, while a value
     * holding only 0x1 would refresh the texts alone.
     */
    public long mDirtyFlags;

    public ExitAlertBinding(Object bindingComponent, View root, ElmerioTextView cancelText, ElmerioTextView logoutText,
            ElmerioTextView aboutText, ElmerioTextView titleText) {
        super(bindingComponent, root, cancelText, logoutText, aboutText, titleText);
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
        // Read once into a local, so the whole pass works on one LanguageWords even if the field
        // is reassigned meanwhile.
        LanguageWords languageWords = this.mLanguageWords;
        String mobileAppStringsAboutLeavingApp = null;
        String mobileAppStringsExitAlert = null;
        String blocksHeaderLogout = null;
        LanguageWords.CommonWords languageWordsCommon = null;
        String commonElementsCancel = null;
        LanguageWords.MobileApp languageWordsMobileApp = null;
        LanguageWords.ElmerioHashMap languageWordsMobileAppStrings = null;
        LanguageWords.ElmerioHashMap languageWordsCommonElements = null;
        LanguageWords.BlocksWords languageWordsBlocks = null;
        LanguageWords.ElmerioHashMap languageWordsBlocksHeader = null;

        // Example: dirtyFlags 0x2 gives 0x2 & 0x3 = 0x2, so the lookups run; with 0x0 they are
        // skipped, but then the setText block below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {
                if (languageWords != null) {
                    // read languageWords.common
                    languageWordsCommon = languageWords.getCommon();
                    // read languageWords.mobileApp
                    languageWordsMobileApp = languageWords.getMobileApp();
                    // read languageWords.blocks
                    languageWordsBlocks = languageWords.getBlocks();
                }

                // Each level is null-checked, so a missing LanguageWords, section or map leaves
                // the strings beneath it null instead of throwing.
                if (languageWordsCommon != null) {
                    // read languageWords.common.elements
                    languageWordsCommonElements = languageWordsCommon.getElements();
                }
                if (languageWordsMobileApp != null) {
                    // read languageWords.mobileApp.strings
                    languageWordsMobileAppStrings = languageWordsMobileApp.getStrings();
                }
                if (languageWordsBlocks != null) {
                    // read languageWords.blocks.header
                    languageWordsBlocksHeader = languageWordsBlocks.getHeader();
                }

                if (languageWordsCommonElements != null) {
                    // read languageWords.common.elements.cancel
                    commonElementsCancel = languageWordsCommonElements.get("cancel");
                }
                if (languageWordsMobileAppStrings != null) {
                    // read languageWords.mobileApp.strings.exit_alert
                    mobileAppStringsExitAlert = languageWordsMobileAppStrings.get("exit_alert");
                    // read languageWords.mobileApp.strings.about_leaving_app
                    mobileAppStringsAboutLeavingApp = languageWordsMobileAppStrings.get("about_leaving_app");
                }
                if (languageWordsBlocksHeader != null) {
                    // read languageWords.blocks.header.logout
                    blocksHeaderLogout = languageWordsBlocksHeader.get("logout");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A string left null by a missing path is passed to setText as is.
            TextBindingAdapters.setText(this.cancelText, commonElementsCancel);
            TextBindingAdapters.setText(this.logoutText, blocksHeaderLogout);
            TextBindingAdapters.setText(this.aboutText, mobileAppStringsAboutLeavingApp);
            TextBindingAdapters.setText(this.titleText, mobileAppStringsExitAlert);
        }
        // The background arguments use resource colours and no LanguageWords value, so they are
        // tied to bit 0x2 alone.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setRoundedBackground(this.cancelText, ViewDataBinding.getColorFromResource(this.cancelText, 2131099821), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.logoutText, ViewDataBinding.getColorFromResource(this.logoutText, 2131099729), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ExitAlertBinding(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    private ExitAlertBinding(View root, Object[] bindings) {
        // Slot order is 1 cancel, 2 logout, 3 about and 4 title; slot 5 is the id-only view from
        // sViewsWithIds and is not kept.
        this((Object) null, root, (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
