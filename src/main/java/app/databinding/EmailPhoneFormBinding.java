/*
 * Binds an email and phone form. The constructor maps the layout's views by binding index and
 * hands them to ContactInfoBinding. Each binding pass then reads the "send" and "email_edit"
 * strings from LanguageWords and writes them to the userStatus button and the userName text.
 * Rounded backgrounds for emailView and userStatus are applied only on a full invalidation. Dirty
 * bits pass from invalidateAll, which sets 0x2, to executeBindings, which reads and clears them
 * under the lock, with hasPendingBindings reporting whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import com.elmerio.R;
import adapters.BindingAdapters;
import text.TextBindingAdapters;
import utils.LayoutUtils;

public final class EmailPhoneFormBinding extends ContactInfoBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnCheckEmail, 4);
        viewIdMap.put(R.id.tvEditEmail, 5);
        viewIdMap.put(R.id.tvDescription, 6);
        viewIdMap.put(R.id.confirmation_button, 7);
        viewIdMap.put(R.id.animation_view, 8);
    }
    /**
     * Pending change bits, guarded by this object's lock; 0x1 and 0x2 both count as a words
     * change, and only 0x2 covers the backgrounds.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // Reading and clearing together under the lock keeps a bit that another thread sets after
        // the clear for the next pass.
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final LanguageWords _languagewords = this.words;
        // set when the language words changed
        long _wordsChanged = 0x3L & _dirtyFlags;
        String _languagewordsMobileAppStringsEmailEdit = null;
        String _languagewordsCommonElementsSend;
        if (_wordsChanged != 0) {
            LanguageWords.CommonWords common;
            LanguageWords.MobileApp mobileApp;
            // A null words object or a null level below it leaves both strings null instead of
            // throwing.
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
            // read common.elements.send
            _languagewordsCommonElementsSend = elements != null ? elements.get("send") : null;
            // When strings is null, email_edit keeps the null from its declaration, which is why
            // the else branch below resets only send.
            if (strings != null) {
                // read mobileApp.strings.email_edit
                _languagewordsMobileAppStringsEmailEdit = strings.get("email_edit");
            }
        } else {
            _languagewordsCommonElementsSend = null;
        }
        // Both backgrounds depend only on resources and LayoutUtils.getButtonColor(), so they are
        // rebuilt only on bit 0x2. A later change of the button color shows only after the next
        // invalidateAll.
        if ((_dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setRoundedBackground(emailView,
                    getColorFromResource(emailView, R.color.radio_50_color), 1.5f,
                    getColorFromResource(emailView, R.color.transparent_color), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f
                    );
            BindingAdapters.setRoundedBackground(userStatus,
                    LayoutUtils.getButtonColor(), 0.0f,
                    0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f
                    );
        }
        // Null strings are still passed to the adapters, so a missing key reaches the view as
        // null.
        if (_wordsChanged != 0) {
            TextBindingAdapters.setText(userName, _languagewordsMobileAppStringsEmailEdit);
            BindingAdapters.setButtonText(userStatus, _languagewordsCommonElementsSend);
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
            // 0x2 covers both the text and the background blocks of executeBindings, so this one
            // bit triggers a full refresh.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    public EmailPhoneFormBinding(Object _bindingComponent, View _root, EmailView last,PhoneNumberView second,ShapeableImageView third,ElmerioTextView fourth,ElmerioTextView fifth,ElmerioButtonView sixth,ElmerioTextView seventh){
        super(_bindingComponent, _root, last, second, third, fourth, fifth, sixth, seventh);
    }


    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public EmailPhoneFormBinding(View root) {
        // An array of 9 covers slots 0 to 8, which include every index in viewIdMap (4 to 8).
        this(root, mapBindings(root, 9, null, viewIdMap));
    }

    private EmailPhoneFormBinding(View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, slot 8 (animation_view)
        // becomes the image view and slot 6 (tvDescription) the fifth view, so each cast must
        // match the view that mapBindings placed in that slot.
        this((Object) null, root, (EmailView) bindings[1], (PhoneNumberView) bindings[4], (ShapeableImageView) bindings[8], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[6], (ElmerioButtonView) bindings[3], (ElmerioTextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
