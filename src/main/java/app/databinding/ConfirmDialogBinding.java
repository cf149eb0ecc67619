/*
 * Binds a confirm dialog layout by finding its views through binding indexes, then reading four
 * localized strings from a LanguageWords object on each binding pass and pushing them into the
 * inherited button and text views, along with a constant rounded background. Dirty bits drive the
 * whole cycle. invalidateAll sets bit 0x2 and requests a rebind, executeBindings takes the bits
 * and clears them under the lock, and hasPendingBindings reports them. Either bit 0x1 or bit 0x2
 * refreshes the texts, but only bit 0x2 reapplies the background.
 */
package app.databinding;

import com.elmerio.R;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import text.TextBindingAdapters;
import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogBinding extends ButtonTextsBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_confirm_container, 5);
    }
    /**
     * Pending change bits, guarded by this object's lock and reset to zero at the start of each
     * executeBindings pass.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // Copying and clearing under one lock means a bit that another thread sets after the clear
        // survives for the next pass instead of being lost.
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Reading the field once lets the whole pass use the same object, even if the field is
        // replaced while the pass runs.
        final LanguageWords _languagewords = this.words;
        // set when the language words changed
        long _wordsChanged = 0x3L & _dirtyFlags;
        String _languagewordsCommonElementsConfirm = null;
        String _languagewordsCommonElementsCancel;
        String _languagewordsMobileAppStringsConfirmCommentReport;
        String _languagewordsMobileAppStringsCommentReportTitle;
        if (_wordsChanged != 0) {
            LanguageWords.CommonWords common;
            LanguageWords.MobileApp mobileApp;
            // Each level of the chain words → common/mobileApp → elements/strings is null-checked,
            // so a missing level leaves its strings null instead of throwing.
            if (_languagewords != null) {
                // read common
                common = _languagewords.getCommon();
                // read mobileApp
                mobileApp = _languagewords.getMobileApp();
            } else {
                mobileApp = null;
                common = null;
            }
            LanguageWords.ElmerioHashMap elements;
            if (common != null) {
                // read common.elements
                elements = common.getElements();
            } else {
                elements = null;
            }
            LanguageWords.ElmerioHashMap strings;
            if (mobileApp != null) {
                // read mobileApp.strings
                strings = mobileApp.getStrings();
            } else {
                strings = null;
            }
            if (elements != null) {
                // read common.elements.cancel
                _languagewordsCommonElementsCancel = elements.get("cancel");
                // read common.elements.confirm
                _languagewordsCommonElementsConfirm = elements.get("confirm");
            } else {
                _languagewordsCommonElementsConfirm = null;
                _languagewordsCommonElementsCancel = null;
            }
            if (strings != null) {
                // read mobileApp.strings.comment_report_title
                _languagewordsMobileAppStringsCommentReportTitle = strings.get("comment_report_title");
                // read mobileApp.strings.confirm_comment_report
                _languagewordsMobileAppStringsConfirmCommentReport = strings.get("confirm_comment_report");
            } else {
                _languagewordsMobileAppStringsConfirmCommentReport = null;
                _languagewordsMobileAppStringsCommentReportTitle = null;
            }
        } else {
            // These nulls are never pushed to the views, because the setters below run under the
            // same condition that skipped the lookups.
            _languagewordsMobileAppStringsConfirmCommentReport = null;
            _languagewordsMobileAppStringsCommentReportTitle = null;
            _languagewordsCommonElementsCancel = null;
        }

        // Each lookup result is passed on even when it is null, so a missing key hands null to the
        // adapter.
        if (_wordsChanged != 0) {
            BindingAdapters.setButtonText(btnCart, _languagewordsCommonElementsConfirm);
            TextBindingAdapters.setText(totalPrice, _languagewordsCommonElementsCancel);
            TextBindingAdapters.setText(tvProductsSar, _languagewordsMobileAppStringsConfirmCommentReport);
            TextBindingAdapters.setText(txtTotalText, _languagewordsMobileAppStringsCommentReportTitle);
        }
        // The background uses only constants and a color resource, so it is applied on a full
        // invalidation (bit 0x2) and not on every words change.
        if ((_dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setRoundedBackground(totalPrice,
                    getColorFromResource(totalPrice, R.color.transparent_color), 0.0f,
                    0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f
                    );
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 is enough here because that bit alone makes executeBindings refresh
            // both the texts and the background.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    /**
     * Hands the button view and then the three text views to the base constructor in the order it
     * expects, followed by the component.
     */
    public ConfirmDialogBinding(View _root,ElmerioButtonView secondlast,ElmerioTextView firstlast,ElmerioTextView fourth,ElmerioTextView sixth,Object _bindingComponent){
        super(_root,secondlast,firstlast,fourth,sixth,_bindingComponent);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ConfirmDialogBinding(View root) {
        // The array size of 6 covers slots 0 to 5. The private constructor casts slots 1 to 4, so
        // each of those slots must hold the cast type or a ClassCastException is thrown.
        this(root, mapBindings(root, 6, null, viewIdMap));
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        this(root, (ElmerioButtonView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4], null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first pass that fills in every text.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Delegates to DataBindingUtil.inflate with the confirm_dialog layout; attachToParent decides
     * whether the inflated root is added to parent.
     */
    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.confirm_dialog, parent, attachToParent);
    }

}
