package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import A.d_2;
import adapters.BindingAdapters;
import h2.e_2;

public final class ConfirmDialogBinding extends ButtonTextsBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_confirm_container, 5);
    }
    public long dirtyFlags;

    @Override
    public final void I() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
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
            _languagewordsMobileAppStringsConfirmCommentReport = null;
            _languagewordsMobileAppStringsCommentReportTitle = null;
            _languagewordsCommonElementsCancel = null;
        }

        if (_wordsChanged != 0) {
            BindingAdapters.setButtonText(primaryButton, _languagewordsCommonElementsConfirm);
            d_2.L(labelOne, _languagewordsCommonElementsCancel);
            d_2.L(labelTwo, _languagewordsMobileAppStringsConfirmCommentReport);
            d_2.L(labelThree, _languagewordsMobileAppStringsCommentReportTitle);
        }
        if ((_dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBackgroundStyle(labelOne,
                    e_2.L(labelOne, R.color.transparent_color), 0.0f,
                    0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f
                    );
        }
    }
    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        R();
    }
    public ConfirmDialogBinding(View _root,ElmerioButtonView secondlast,ElmerioTextView firstlast,ElmerioTextView fourth,ElmerioTextView sixth,Object _bindingComponent){
        super(_root,secondlast,firstlast,fourth,sixth,_bindingComponent);
    }

}
