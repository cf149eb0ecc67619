/*
 * Binds a notify-when-available form onto ContactInfoBinding2. The button, label and title texts
 * come from the products page words, and the email and phone views get rounded backgrounds.
 * executeBindings copies and clears dirtyFlags, then runs the text step when bit 1 or bit 2 is set
 * and the background step only on bit 2. invalidateAll sets bit 2, which passes both tests, so a
 * full rebind applies everything. The root-only constructor maps a ten-slot array into the base
 * views and starts dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class NotifyAvailabilityBindingImpl extends ContactInfoBinding2 {
    
    /**
     * Ids fill slots 6 to 9; the constructor also reads slots 1 to 5 from the array, which have no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(2131362723, 6);
        sViewsWithIds.put(2131363415, 7);
        sViewsWithIds.put(2131363719, 8);
        sViewsWithIds.put(2131363675, 9);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.mLanguageWords;
        // Example: after invalidateAll, dirtyFlags is 2 and 3 & 2 = 2, so the text step runs. With
        // only bit 1 set, 3 & 1 = 1, so the texts are rebound but the backgrounds are left alone.
        long wordsFlags = 3L & dirtyFlags;
        String buttonText = null;
        String subtitle;
        String title;
        if (wordsFlags != 0) {
            LanguageWords.PagesWords pages;
            // Each level of the chain may be null. A missing words object, pages group or products
            // map leaves all three texts null, and those nulls are then passed on to the setters.
            if (languageWords != null) {
                pages = languageWords.getPages();
            } else {
                pages = null;
            }
            LanguageWords.ElmerioHashMap products;
            if (pages != null) {
                products = pages.getProducts();
            } else {
                products = null;
            }
            if (products != null) {
                // buttonText is already null from its declaration, so only title and subtitle need
                // explicit nulls in the else branches.
                title = products.get("notify_availability_title");
                buttonText = products.get("notify_availability");
                subtitle = products.get("notify_availability_subtitle");
            } else {
                subtitle = null;
                title = null;
            }
        } else {
            subtitle = null;
            title = null;
        }
        if (wordsFlags != 0) {
            adapters.BindingAdapters.setButtonText(submitButton, buttonText);
            text.TextBindingAdapters.setText(labelText, subtitle);
            text.TextBindingAdapters.setText(titleText, title);
        }
        // Both views get the same colour resources and fixed numbers, and each colour is looked up
        // through the view it is applied to.
        if ((dirtyFlags & 2L) != 0) {
            adapters.BindingAdapters.setRoundedBackground(emailView, getColorFromResource(emailView, 2131100947),
                1.5f, getColorFromResource(emailView, 2131099821), 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            adapters.BindingAdapters.setRoundedBackground(phoneView, getColorFromResource(phoneView, 2131100947),
                1.5f, getColorFromResource(phoneView, 2131099821), 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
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
        synchronized (this) {
            // Bit 2 matches both the 3 mask and the 2 mask in executeBindings, so a full
            // invalidation reruns the texts and the backgrounds together.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Unlike the root-only path, this constructor neither tags the root nor sets any bit, so
     * nothing is bound until invalidateAll.
     */
    public NotifyAvailabilityBindingImpl(Object bindingComponent, View root, ElmerioButtonView notifyButton,
            EmailView emailView, PhoneNumberView phoneNumberView, ElmerioIcons icons, ConstraintLayout layout,
            ElmerioTextView view4, ElmerioTextView view5, ElmerioTextView view6, ElmerioTextView view7) {
        super(bindingComponent, root, notifyButton, emailView, phoneNumberView, icons, layout, view4, view5, view6,
                view7);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public NotifyAvailabilityBindingImpl(View root) {
        this(root, mapBindings(root, 10, null, sViewsWithIds));
    }

    private NotifyAvailabilityBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order. Slots 1, 2 and 3 become the button, email and
        // phone views; slots 6 and 7 become the icons and the layout; slots 4, 5, 8 and 9 become
        // the four text views.
        this((Object) null, root, (ElmerioButtonView) bindings[1], (EmailView) bindings[2], (PhoneNumberView) bindings[3], (ElmerioIcons) bindings[6], (ConstraintLayout) bindings[7], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }
}
