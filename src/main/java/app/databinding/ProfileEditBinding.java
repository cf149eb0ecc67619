/*
 * Binds the profile edit form: localized labels from a LanguageWords object, and fixed rounded
 * backgrounds on the form's layouts and fields. invalidateAll sets dirty bit 0x2 and requests a
 * rebind. executeBindings copies and clears the flags. If either bit 0x1 or bit 0x2 is set, it
 * walks languageWords through common.elements and pages.profile to fetch the label strings; if bit
 * 0x2 is set, it also restyles the backgrounds. The views live in AbstractProfileFormBinding. They
 * are either passed in directly or cast from a thirty-slot array mapped from the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;
import utils.LayoutUtils;

public final class ProfileEditBinding extends AbstractProfileFormBinding {

    /**
     * Keys nine view ids to slots 21 to 29 of the thirty-slot array. Slots 1 to 20 have no entry
     * here but are still cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // flag 0 (0x1L): languageWords, flag 1 (0x2L): static styling
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362876, 21);
        sViewsWithIds.put(2131363884, 22);
        sViewsWithIds.put(2131362777, 23);
        sViewsWithIds.put(2131362792, 24);
        sViewsWithIds.put(2131362721, 25);
        sViewsWithIds.put(2131362362, 26);
        sViewsWithIds.put(2131363283, 27);
        sViewsWithIds.put(2131362447, 28);
        sViewsWithIds.put(2131362454, 29);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, and all view work happens outside it. An
        // invalidateAll that lands mid-pass sets bit 0x2 again, which leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so every lookup in this pass sees the same LanguageWords object
        // even if the field is replaced in the meantime.
        LanguageWords languageWords = this.languageWords;
        // Every string starts as null. Any missing link in the chain from languageWords through
        // common or pages down to elements or profile leaves the dependent strings null, and those
        // nulls are still passed to the setters below.
        String languageWordsCommonElementsEditSave = null;
        String languageWordsCommonElementsJavaLangStringMobile = null;
        LanguageWords.CommonWords languageWordsCommon = null;
        LanguageWords.PagesWords languageWordsPages = null;
        String languageWordsPagesProfileGender = null;
        String languageWordsCommonElementsEditEmail = null;
        String languageWordsPagesProfileLastName = null;
        String languageWordsCommonElementsEditEdit = null;
        LanguageWords.ElmerioHashMap languageWordsCommonElements = null;
        String languageWordsPagesProfileBirthday = null;
        String languageWordsPagesProfileFirstName = null;
        LanguageWords.ElmerioHashMap languageWordsPagesProfile = null;
        String languageWordsPagesProfileMale = null;
        String languageWordsPagesProfileFemale = null;

        // Mask 0x3 covers bits 0 and 1. Example: after invalidateAll, mDirtyFlags is 2, and 2 & 3
        // = 2, so the strings are fetched even though bit 0 was never set. The same value 2 also
        // passes the 0x2 test of the styling block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null languageWords skips both getters, which in turn skips every elements and
            // profile lookup below.
            if (languageWords != null) {
                // read languageWords.common
                languageWordsCommon = languageWords.getCommon();
                // read languageWords.pages
                languageWordsPages = languageWords.getPages();
            }

            if (languageWordsCommon != null) {
                // read languageWords.common.elements
                languageWordsCommonElements = languageWordsCommon.getElements();
            }
            if (languageWordsPages != null) {
                // read languageWords.pages.profile
                languageWordsPagesProfile = languageWordsPages.getProfile();
            }

            // Four strings come from common.elements and six from pages.profile. Each lookup
            // happens at most once per pass, however many setters use its result.
            if (languageWordsCommonElements != null) {
                // read languageWords.common.elements.get("edit")
                languageWordsCommonElementsEditEdit = languageWordsCommonElements.get("edit");
                // read languageWords.common.elements.get("save")
                languageWordsCommonElementsEditSave = languageWordsCommonElements.get("save");
                // read languageWords.common.elements.get("mobile")
                languageWordsCommonElementsJavaLangStringMobile = languageWordsCommonElements.get("mobile");
                // read languageWords.common.elements.get("email")
                languageWordsCommonElementsEditEmail = languageWordsCommonElements.get("email");
            }
            if (languageWordsPagesProfile != null) {
                // read languageWords.pages.profile.get("gender")
                languageWordsPagesProfileGender = languageWordsPagesProfile.get("gender");
                // read languageWords.pages.profile.get("last_name")
                languageWordsPagesProfileLastName = languageWordsPagesProfile.get("last_name");
                // read languageWords.pages.profile.get("birthday")
                languageWordsPagesProfileBirthday = languageWordsPagesProfile.get("birthday");
                // read languageWords.pages.profile.get("first_name")
                languageWordsPagesProfileFirstName = languageWordsPagesProfile.get("first_name");
                // read languageWords.pages.profile.get("male")
                languageWordsPagesProfileMale = languageWordsPagesProfile.get("male");
                // read languageWords.pages.profile.get("female")
                languageWordsPagesProfileFemale = languageWordsPagesProfile.get("female");
            }
        }
        // Uses the same 0x3 mask as the lookup block, so the setters run only in passes that also
        // ran the lookups. They never receive defaults left behind by a skipped lookup block.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setButtonText(saveButton, languageWordsCommonElementsEditSave);
            TextBindingAdapters.setText(titleView, languageWordsPagesProfileFirstName);
            TextBindingAdapters.setText(maleRadio, languageWordsPagesProfileFemale);
            TextBindingAdapters.setText(femaleRadio, languageWordsPagesProfileMale);
            TextBindingAdapters.setText(nameLabel, languageWordsPagesProfileGender);
            TextBindingAdapters.setText(emailLabel, languageWordsCommonElementsEditEdit);
            TextBindingAdapters.setText(phoneLabel, languageWordsCommonElementsEditEdit);
            TextBindingAdapters.setText(passwordLabel, languageWordsCommonElementsEditEmail);
            TextBindingAdapters.setText(genderLabel, languageWordsPagesProfileLastName);
            TextBindingAdapters.setText(birthLabel, languageWordsCommonElementsJavaLangStringMobile);
            TextBindingAdapters.setText(countryLabel, languageWordsPagesProfileBirthday);
        }
        // Only bit 0x2 drives the styling, so a pass flagged on bit 0x1 alone would update the
        // text without redrawing any backgrounds.
        if ((dirtyFlags & 0x2L) != 0) {
            // The calls that pass 0.0F and 0 as the third and fourth arguments (deleteAccountView,
            // birthLayout and countryLayout) use only one color resource. The other calls add 1.0F
            // or 3.0F and a second color. countryLayout also passes 0.0F where the other calls
            // pass 8.0F or 120.0F.
            BindingAdapters.setRoundedBackground(deleteAccountView, ViewDataBinding.getColorFromResource(deleteAccountView, 2131100947), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // nameLayout and emailLayout take their first color from a resource that differs from
            // the one shared by the fields and the other layouts.
            BindingAdapters.setRoundedBackground(nameLayout, ViewDataBinding.getColorFromResource(nameLayout, 2131099824), 1.0F, ViewDataBinding.getColorFromResource(nameLayout, 2131099821), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // iconsView is the only view here whose first color comes from
            // LayoutUtils.getThemeColor() rather than from a resource looked up on the view. It
            // also passes 120.0F where most other calls pass 8.0F.
            BindingAdapters.setRoundedBackground(iconsView, LayoutUtils.getThemeColor(), 3.0F, ViewDataBinding.getColorFromResource(iconsView, 2131100947), 120.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(emailLayout, ViewDataBinding.getColorFromResource(emailLayout, 2131099824), 1.0F, ViewDataBinding.getColorFromResource(emailLayout, 2131099821), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(emailField, ViewDataBinding.getColorFromResource(emailField, 2131100947), 1.0F, ViewDataBinding.getColorFromResource(emailField, 2131099821), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(phoneField, ViewDataBinding.getColorFromResource(phoneField, 2131100947), 1.0F, ViewDataBinding.getColorFromResource(phoneField, 2131099821), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(genderLayout, ViewDataBinding.getColorFromResource(genderLayout, 2131100947), 1.0F, ViewDataBinding.getColorFromResource(genderLayout, 2131099821), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(birthLayout, ViewDataBinding.getColorFromResource(birthLayout, 2131100947), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(countryLayout, ViewDataBinding.getColorFromResource(countryLayout, 2131100947), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2; nothing in this class sets bit 0x1. Because of the 0x3 mask, this
            // value still refreshes the text as well as the styling.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Takes 26 views and forwards them to the superclass in the same order. Unlike the root-view
     * constructor, it does not call invalidateAll, which leaves mDirtyFlags at 0.
     */
    public ProfileEditBinding(Object bindingComponent, View root, ElmerioButtonView save, DateView birthView,
            DeleteAccountView deleteAccountView, ConstraintLayout nameLayout, ElmerioIcons icons,
            ConstraintLayout emailLayout, ElmerioEditText nameView, ElmerioEditText emailView, ElmerioEditText phoneView,
            ElmerioEditText passwordView, ElmerioTextView passwordValue, ShapeableImageView titleView,
            ConstraintLayout genderLayout, ConstraintLayout birthLayout, ConstraintLayout countryLayout,
            AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio, RadioGroup genderRadioGroup,
            ElmerioSwipeToRefreshLayout refreshLayout, ElmerioTextView nameLabel, ElmerioTextView emailLabel,
            ElmerioTextView phoneLabel, ElmerioTextView passwordLabel, ElmerioTextView genderLabel,
            ElmerioTextView birthLabel, ElmerioTextView countryLabel) {
        super(bindingComponent, root, save, birthView, deleteAccountView, nameLayout, icons, emailLayout, nameView,
                emailView, phoneView, passwordView, passwordValue, titleView, genderLayout, birthLayout, countryLayout,
                maleRadio, femaleRadio, genderRadioGroup, refreshLayout, nameLabel, emailLabel, phoneLabel,
                passwordLabel, genderLabel, birthLabel, countryLabel);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProfileEditBinding(View root) {
        // Thirty slots cover indices 0 to 29, which includes every index listed in sViewsWithIds.
        this(root, mapBindings(root, 30, null, sViewsWithIds));
    }

    private ProfileEditBinding(View root, Object[] bindings) {
        // The indices interleave. The date view at 21, the edit texts at 22 and 23, the image at
        // 24, the radio group at 25 and the refresh layout at 26 all come from the id table; the
        // other 20 views come from slots 1 to 20. A slot that holds a view of another type fails
        // here with a ClassCastException.
        this((Object) null, root, (ElmerioButtonView) bindings[1], (DateView) bindings[21], (DeleteAccountView) bindings[2], (ConstraintLayout) bindings[3], (ElmerioIcons) bindings[4], (ConstraintLayout) bindings[5], (ElmerioEditText) bindings[22], (ElmerioEditText) bindings[6], (ElmerioEditText) bindings[7], (ElmerioEditText) bindings[23], (ElmerioTextView) bindings[8], (ShapeableImageView) bindings[24], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (AppCompatRadioButton) bindings[12], (AppCompatRadioButton) bindings[13], (RadioGroup) bindings[25], (ElmerioSwipeToRefreshLayout) bindings[26], (ElmerioTextView) bindings[14], (ElmerioTextView) bindings[15], (ElmerioTextView) bindings[16], (ElmerioTextView) bindings[17], (ElmerioTextView) bindings[18], (ElmerioTextView) bindings[19], (ElmerioTextView) bindings[20]);
        setRootTag(root);
        invalidateAll();
    }
}
