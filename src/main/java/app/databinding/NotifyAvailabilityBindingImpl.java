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
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(2131362723, 6);
        sViewsWithIds.put(2131363415, 7);
        sViewsWithIds.put(2131363719, 8);
        sViewsWithIds.put(2131363675, 9);
    }
    
    @Override
    public final void I() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = words;
        long wordsFlags = 3L & dirtyFlags;
        String buttonText = null;
        String subtitle;
        String title;
        if (wordsFlags != 0) {
            LanguageWords.PagesWords pages;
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
            binding.BindingAdapters.setButtonText(notifyButton, buttonText);
            text.TextBindingAdapters.setText(subtitleText, subtitle);
            text.TextBindingAdapters.setText(titleText, title);
        }
        if ((dirtyFlags & 2L) != 0) {
            binding.BindingAdapters.setRoundedBackground(emailView, h2.e_2.L(emailView, 2131100947),
                1.5f, h2.e_2.L(emailView, 2131099821), 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            binding.BindingAdapters.setRoundedBackground(phoneNumberView, h2.e_2.L(phoneNumberView, 2131100947),
                1.5f, h2.e_2.L(phoneNumberView, 2131099821), 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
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
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.R();
    }

    public NotifyAvailabilityBindingImpl(Object bindingComponent, View root, ElmerioButtonView notifyButton,
            EmailView emailView, PhoneNumberView phoneNumberView, ElmerioIcons icons, ConstraintLayout layout,
            ElmerioTextView view4, ElmerioTextView view5, ElmerioTextView view6, ElmerioTextView view7) {
        super(bindingComponent, root, notifyButton, emailView, phoneNumberView, icons, layout, view4, view5, view6,
                view7);
    }
}
