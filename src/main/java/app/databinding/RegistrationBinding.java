/*
 * Concrete binding for a registration form. It reads localized strings from a LanguageWords tree,
 * gives the tab layout, email view and avatar rounded backgrounds, and writes the strings into
 * labels and the submit button. dirtyFlags holds the state: invalidateAll sets it to 2 and
 * requests a rebind, and executeBindings takes a snapshot of it and clears it under a lock. The
 * View constructor maps the inflated views into twenty slots and forwards them to FormBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioTextView;

import text.TextBindingAdapters;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class RegistrationBinding extends FormBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Value 1 would gate only the text lookups, while value 2 gates both styling and text. It
     * starts at 0, and in this class only invalidateAll sets it.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // These keys fill slots 10 to 19 of the mapBindings array; slots 1 to 9 are not in this
        // table.
        RegistrationBinding.sViewsWithIds.put(2131362455, 10);
        RegistrationBinding.sViewsWithIds.put(2131362265, 11);
        RegistrationBinding.sViewsWithIds.put(2131363846, 12);
        RegistrationBinding.sViewsWithIds.put(2131362209, 13);
        RegistrationBinding.sViewsWithIds.put(2131363461, 14);
        RegistrationBinding.sViewsWithIds.put(2131362571, 15);
        RegistrationBinding.sViewsWithIds.put(2131362572, 16);
        RegistrationBinding.sViewsWithIds.put(2131362192, 17);
        RegistrationBinding.sViewsWithIds.put(2131362166, 18);
        RegistrationBinding.sViewsWithIds.put(2131362190, 19);
    }

    public RegistrationBinding(
            Object bindingComponent,
            View root,
            TabLayout tabLayout,
            ImageView iconHeaderFirst,
            ImageView iconHeaderSecond,
            ImageView iconHeaderThird,
            ElmerioTextView labelView,
            ElmerioButtonView submitButton,
            ElmerioCheckBox checkBox,
            EmailView emailView,
            PhoneNumberView phoneView,
            ShapeableImageView avatarView,
            ConstraintLayout formLayout,
            ElmerioTextView textOne,
            ElmerioTextView textTwo,
            ElmerioTextView textThree,
            ElmerioTextView textFour,
            ElmerioTextView textFive
    ) {
        super(
                bindingComponent,
                root,
                tabLayout,
                iconHeaderFirst,
                iconHeaderSecond,
                iconHeaderThird,
                labelView,
                submitButton,
                checkBox,
                emailView,
                phoneView,
                avatarView,
                formLayout,
                textOne,
                textTwo,
                textThree,
                textFour,
                textFive
        );
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are copied and zeroed in one locked step, so an invalidateAll that arrives
        // after this point sets them again and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LanguageWords wordsValue = this.languageWords;

        // ------------------ Text values ------------------ //
        String commonTitleValue = null;
        String commonErrorValue = null;
        String mobileStringValue = null;
        String mobileString2 = null;
        String blocksHeader1 = null;
        String blocksHeader2 = null;

        // Runs when either low bit is set; for example, flags 2 from invalidateAll gives 2 & 3 =
        // 2. If wordsValue is null, every string stays null, and the assignment block below still
        // runs with those nulls.
        if ((flags & 3L) != 0L && wordsValue != null) {
            LanguageWords.CommonWords commonWords = wordsValue.getCommon();
            LanguageWords.MobileApp mobileApp = wordsValue.getMobileApp();
            LanguageWords.BlocksWords blocksWords = wordsValue.getBlocks();

            // Any level of the tree may be null, and a null at any level leaves the strings below
            // it null instead of throwing.
            LanguageWords.ElmerioHashMap commonTitles = commonWords != null ? commonWords.getTitles() : null;
            LanguageWords.ElmerioHashMap commonErrors = commonWords != null ? commonWords.getErrors() : null;

            LanguageWords.ElmerioHashMap mobileStrings = mobileApp != null ? mobileApp.getStrings() : null;
            LanguageWords.ElmerioHashMap blocksHeaders = blocksWords != null ? blocksWords.getHeader() : null;

            commonTitleValue = commonTitles != null ? commonTitles.get("registration") : null;
            commonErrorValue = commonErrors != null ? commonErrors.get("data_error") : null;
            if (mobileStrings != null) {
                mobileStringValue = mobileStrings.get("welcome_visitor");
                mobileString2 = mobileStrings.get("sign_in_message");
            }
            if (blocksHeaders != null) {
                blocksHeader1 = blocksHeaders.get("login");
                blocksHeader2 = blocksHeaders.get("select_login_way");
            }
        }

        // ------------------ View stylings ------------------ //
        if ((flags & 2L) != 0L) {
            BindingAdapters.setRoundedBackground(
                    this.tabLayout,
                    ViewDataBinding.getColorFromResource(this.tabLayout, 2131099821),
                    0f, 0,
                    8f, 0f, 0f, 0f, 0f
            );
            BindingAdapters.setRoundedBackground(
                    this.emailView,
                    ViewDataBinding.getColorFromResource(this.emailView, 2131100947),
                    1.5f,
                    ViewDataBinding.getColorFromResource(this.emailView, 2131099821),
                    8f, 0f, 0f, 0f, 0f
            );
            // Unlike the two calls above, the avatar passes 0 as its first color argument and 0f
            // where the other calls pass 8f.
            BindingAdapters.setRoundedBackground(
                    this.avatarView,
                    0,
                    1.5f,
                    ViewDataBinding.getColorFromResource(this.avatarView, 2131099821),
                    0f, 0f, 0f, 0f, 0f
            );
        }

        // ------------------ Assign values ------------------ //
        if ((flags & 3L) != 0L) {
            // blocksHeader1 reaches the button through setButtonText, and the other five strings
            // go through TextBindingAdapters.setText; textFour is not written here.
            TextBindingAdapters.setText(this.labelView, commonTitleValue);
            BindingAdapters.setButtonText(this.submitButton, blocksHeader1);
            TextBindingAdapters.setText(this.textOne, commonErrorValue);
            TextBindingAdapters.setText(this.textTwo, blocksHeader2);
            TextBindingAdapters.setText(this.textThree, mobileString2);
            TextBindingAdapters.setText(this.textFive, mobileStringValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 also passes the 3 mask, so one rebind runs both the styling block and the
            // text block.
            dirtyFlags = 2L;
        }
        requestRebind(); // يعيد ربط القيم
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public RegistrationBinding(View root) {
        this(root, mapBindings(root, 20, null, sViewsWithIds));
    }

    private RegistrationBinding(View root, Object[] bindings) {
        // Each view is picked by its slot index, and slot order differs from parameter order; for
        // example, textFour comes from slot 16 and textFive from slot 9.
        this((Object) null, root, (TabLayout) bindings[1], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ElmerioTextView) bindings[2], (ElmerioButtonView) bindings[3], (ElmerioCheckBox) bindings[13], (EmailView) bindings[4], (PhoneNumberView) bindings[14], (ShapeableImageView) bindings[5], (ConstraintLayout) bindings[15], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[16], (ElmerioTextView) bindings[9]);
        setRootTag(root);
        // Only this path calls invalidateAll. An instance built with the public eighteen-argument
        // constructor starts with dirtyFlags 0, so it binds nothing until invalidateAll is called.
        invalidateAll();
    }
}
