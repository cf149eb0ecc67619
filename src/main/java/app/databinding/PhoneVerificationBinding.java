/*
 * Binds a phone-entry form. The button label and an error text come from the words, and on a full
 * refresh the phone field and error text get rounded backgrounds. invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock, then sets the texts under mask 3 and the
 * backgrounds under mask 2. It reads the words, button, phoneInput and errorText fields held by
 * the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.chaos.view.PinView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;
import utils.LayoutUtils;

public final class PhoneVerificationBinding extends AbstractPhoneVerificationBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Only the pin view is id-mapped, to slot 4; slots 1 to 3 are filled by mapBindings
        // without this table.
        viewIds.put(2131363086, 4);
    }

    public PhoneVerificationBinding(Object component, View root, ElmerioButtonView button, PhoneNumberView phoneInput, PinView pinInput, ElmerioTextView errorText) {
        super(component, root, button, phoneInput, pinInput, errorText);
    }

    @Override
    public final void executeBindings() {
        long flags;
        LanguageWords languageWords;
        String buttonText = null;
        // This local shadows the errorText field: inside this method the bare name means the
        // string, and this.errorText means the view.
        String errorText = null;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        languageWords = this.words;
        // Flags 2 from invalidateAll give 2 & 3 = 2, so the texts are recomputed. With no words,
        // or a missing section or map, both strings stay null and are passed on as null.
        if ((flags & 3) != 0) {
            LanguageWords.CommonWords commonWords = null;
            LanguageWords.MobileApp mobileApp = null;
            if (languageWords != null) {
                commonWords = languageWords.getCommon();
                mobileApp = languageWords.getMobileApp();
            }
            LanguageWords.ElmerioHashMap elements = commonWords != null ? commonWords.getElements() : null;
            LanguageWords.ElmerioHashMap strings = mobileApp != null ? mobileApp.getStrings() : null;
            buttonText = elements != null ? elements.get("ok") : null;
            errorText = strings != null ? strings.get("force_inter_phone_number") : null;
        }
        if ((flags & 3) != 0) {
            BindingAdapters.setButtonText(this.button, buttonText);
            TextBindingAdapters.setText(this.errorText, errorText);
        }
        // Backgrounds are applied only when bit 2 is set; a pass with bit 1 alone (1 & 2 = 0)
        // skips them.
        if ((flags & 2) != 0) {
            BindingAdapters.setRoundedBackground(this.phoneInput, getColorFromResource(this.phoneInput, 2131099879), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // The error text's colour is read from LayoutUtils at bind time rather than from a
            // resource, so it reflects whatever that method returns when this pass runs.
            BindingAdapters.setRoundedBackground(this.errorText, LayoutUtils.getBackgroundColor(), 0.0f, 0, 0.0f, 16.0f, 16.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public PhoneVerificationBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private PhoneVerificationBinding(View root, Object[] bindings) {
        // Slots are passed out of order: slot 4, the pin view, goes before slot 3, the error text,
        // to match the constructor's parameter order.
        this((Object) null, root, (ElmerioButtonView) bindings[1], (PhoneNumberView) bindings[2], (PinView) bindings[4], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
