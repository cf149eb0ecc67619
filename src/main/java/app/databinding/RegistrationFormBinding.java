/*
 * Binds a registration form to localized strings from a LanguageWords object and styles its
 * inputs. The public constructor maps ten slots and passes the typed views to AuthFormBaseBinding.
 * It then clears tags on the bound views and the root layout and calls invalidateAll.
 * executeBindings takes and clears dirtyFlags under the lock. When bit 1 or bit 2 is set, it
 * copies a button text, two input hints and three texts from different branches of the words tree.
 * Only on bit 2 does it draw rounded backgrounds on both inputs and the email view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public final class RegistrationFormBinding extends AuthFormBaseBinding {

   /**
    * Only two view keys are listed, for slots 8 and 9 of the ten-entry bindings array.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
    */
   public long dirtyFlags = -1L;

   static {
      viewIndexes.put(2131362774, 8);
      viewIndexes.put(2131363615, 9);
   }

   public RegistrationFormBinding(View root) {
      this(root, mapBindings(root, 10, null, viewIndexes));
   }

   // The views of the layout, mapped once; index 0 is the root layout.
   private RegistrationFormBinding(View root, Object[] bindings) {
      super(null, root, (ElmerioButtonView) bindings[7], (ElmerioEditText) bindings[3], (ElmerioEditText) bindings[4],
         (ShapeableImageView) bindings[8], (EmailView) bindings[5], (PhoneNumberView) bindings[9],
         (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2]);
      this.submitButton.setTag(null);
      this.firstInput.setTag(null);
      this.secondInput.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.emailView.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.footerView.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Reading and zeroing happen in one synchronized block, so a change that arrives during
         // binding leaves a fresh flag for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LanguageWords words = this.mLanguageWords;
      // 1: words changed, 2: full rebind
      long wordsChanged = 3L & flags;
      // Only register starts as null because it is the one string that neither branch below
      // assigns on every path.
      String register = null;
      String registration;
      String dataError;
      String nameWarning;
      String lastName;
      String firstName;
      if (wordsChanged != 0L) {
         LanguageWords.CommonWords common;
         LanguageWords.MobileApp mobileApp;
         LanguageWords.PagesWords pages;
         LanguageWords.BlocksWords blocks;
         // Four branches of the words tree are read; a null at any level leaves every string under
         // it null.
         if (words != null) {
            common = words.getCommon();
            mobileApp = words.getMobileApp();
            pages = words.getPages();
            blocks = words.getBlocks();
         } else {
            blocks = null;
            common = null;
            mobileApp = null;
            pages = null;
         }

         LanguageWords.ElmerioHashMap titles;
         LanguageWords.ElmerioHashMap errors;
         // Both the titles map and the errors map come from the common branch, so a null common
         // empties both.
         if (common != null) {
            titles = common.getTitles();
            errors = common.getErrors();
         } else {
            errors = null;
            titles = null;
         }

         LanguageWords.ElmerioHashMap strings;
         if (mobileApp != null) {
            strings = mobileApp.getStrings();
         } else {
            strings = null;
         }

         LanguageWords.ElmerioHashMap profile;
         if (pages != null) {
            profile = pages.getProfile();
         } else {
            profile = null;
         }

         LanguageWords.ElmerioHashMap header;
         if (blocks != null) {
            header = blocks.getHeader();
         } else {
            header = null;
         }

         if (titles != null) {
            registration = titles.get("registration");
         } else {
            registration = null;
         }

         if (errors != null) {
            dataError = errors.get("data_error");
         } else {
            dataError = null;
         }

         if (strings != null) {
            nameWarning = strings.get("register_name_warning");
         } else {
            nameWarning = null;
         }

         if (profile != null) {
            lastName = profile.get("last_name");
            firstName = profile.get("first_name");
         } else {
            firstName = null;
            lastName = null;
         }

         if (header != null) {
            register = header.get("register");
         }
      } else {
         dataError = null;
         nameWarning = null;
         firstName = null;
         registration = null;
         lastName = null;
      }

      // Strings go where they were read: data_error to titleView, registration to subtitleView and
      // register_name_warning to footerView.
      if (wordsChanged != 0L) {
         BindingAdapters.setButtonText(this.submitButton, register);
         this.firstInput.setHint(firstName);
         this.secondInput.setHint(lastName);
         text.TextBindingAdapters.setText(this.titleView, dataError);
         text.TextBindingAdapters.setText(this.subtitleView, registration);
         text.TextBindingAdapters.setText(this.footerView, nameWarning);
      }

      // Backgrounds use resource colours looked up through each view, not words, so a words-only
      // change (flags 1) skips them.
      if ((flags & 2L) != 0L) {
         // Both inputs get the same colour resources and values; the email view below differs only
         // by 1.5 instead of 1.0 in the third argument.
         BindingAdapters.setRoundedBackground(
            this.firstInput,
            getColorFromResource(this.firstInput, 2131100947),
            1.0F,
            getColorFromResource(this.firstInput, 2131099821),
            8.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F
         );
         BindingAdapters.setRoundedBackground(
            this.secondInput,
            getColorFromResource(this.secondInput, 2131100947),
            1.0F,
            getColorFromResource(this.secondInput, 2131099821),
            8.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F
         );
         BindingAdapters.setRoundedBackground(
            this.emailView,
            getColorFromResource(this.emailView, 2131100947),
            1.5F,
            getColorFromResource(this.emailView, 2131099821),
            8.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F
         );
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // With flags 1 pending this still yields 2, and 3 & 2 keeps the text bindings in the next
         // pass.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
