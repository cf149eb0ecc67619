/*
 * Binds a gift-order form layout to a User and a LanguageWords source. The constructor maps the
 * layout's views into an array, hands them to the base binding, then marks everything dirty.
 * executeBindings takes and clears the dirty bits under a lock, then writes localized label texts
 * if the words changed, and the user's full name into the second input if the user changed. It
 * sets rounded input backgrounds only on a full rebind. invalidateAll sets the full-rebind bit and
 * requests a rebind, and hasPendingBindings reports any bit not yet consumed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.User;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public final class GiftOrderBinding extends ProfileFormBaseBinding {

   /**
    * Maps layout view ids to slots 10 to 13 of the bindings array; it is filled once in the static
    * block.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 4; reads and
    * writes happen under this object's lock.
    */
   public long dirtyFlags = -1L;
   public final ElmerioTextView editWarningText;

   static {
      viewIndexes.put(2131362361, 10);
      viewIndexes.put(2131362800, 11);
      viewIndexes.put(2131362721, 12);
      viewIndexes.put(2131362364, 13);
   }

   public GiftOrderBinding(View root) {
      // Fourteen slots match indexes 0 to 13 used by the constructor below.
      this(root, mapBindings(root, 14, null, viewIndexes));
   }

   // The views of the layout, mapped once; index 0 is the root layout.
   private GiftOrderBinding(View root, Object[] bindings) {
      super(null, root, (ElmerioCheckBox) bindings[7], (LinearLayoutCompat) bindings[0],
         (LinearLayoutCompat) bindings[10], (DateTimeInputContainer) bindings[13], (ElmerioEditText) bindings[4],
         (PhoneNumberView) bindings[6], (ElmerioEditText) bindings[2], (ConstraintLayout) bindings[11],
         (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[5],
         (ElmerioTextView) bindings[1]);
      this.termsCheckBox.setTag(null);
      this.firstContainer.setTag(null);
      this.firstInput.setTag(null);
      this.phoneInput.setTag(null);
      this.secondInput.setTag(null);
      // This view belongs to this subclass, not the base, so it is assigned here before its tag is
      // cleared.
      this.editWarningText = (ElmerioTextView) bindings[9];
      this.editWarningText.setTag(null);
      this.firstLabel.setTag(null);
      this.secondLabel.setTag(null);
      this.thirdLabel.setTag(null);
      this.fourthLabel.setTag(null);
      setRootTag(root);
      // Leaves only bit 4 set, which passes both the user mask (5) and the words mask (6), so the
      // first pass fills every text and background.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // The flags are copied and cleared in one locked step, so bits set by another thread during
      // binding stay for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      User user = this.mUser;
      LanguageWords words = this.mLanguageWords;
      // 1: user changed, 2: words changed, 4: full rebind
      long userChanged = 5L & flags;
      String sendLater = null;
      String fullName;
      if (userChanged != 0L) {
         String firstName;
         String lastName;
         if (user != null) {
            firstName = user.getFirstName();
            lastName = user.getLastName();
         } else {
            lastName = null;
            firstName = null;
         }

         // With firstName "Ana" and lastName null this gives "Ana " trimmed to "Ana"; with both
         // null it gives an empty string.
         fullName = ((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim();
      } else {
         fullName = null;
      }

      long wordsChanged = 6L & flags;
      String editWarning = null;
      String senderName = null;
      String receiverName = null;
      String sendDateTitle = null;
      String receiverMobile = null;
      // If words, its blocks or the buy-as-gift map is null, all six texts stay null and are still
      // passed to the views below.
      if (wordsChanged != 0L) {
         LanguageWords.BlocksWords blocks;
         if (words != null) {
            blocks = words.getBlocks();
         } else {
            blocks = null;
         }

         LanguageWords.ElmerioHashMap buyAsGift;
         if (blocks != null) {
            buyAsGift = blocks.getBuyAsGift();
         } else {
            buyAsGift = null;
         }

         if (buyAsGift != null) {
            editWarning = buyAsGift.get("can_not_edit_order_after_select_date");
            senderName = buyAsGift.get("sender_name");
            sendLater = buyAsGift.get("send_later");
            receiverName = buyAsGift.get("receiver_name");
            sendDateTitle = buyAsGift.get("select_send_date_and_time");
            receiverMobile = buyAsGift.get("receiver_mobile");
         }
      }

      if (wordsChanged != 0L) {
         text.TextBindingAdapters.setText(this.termsCheckBox, sendLater);
         text.TextBindingAdapters.setText(this.editWarningText, editWarning);
         text.TextBindingAdapters.setText(this.firstLabel, sendDateTitle);
         text.TextBindingAdapters.setText(this.secondLabel, receiverName);
         text.TextBindingAdapters.setText(this.thirdLabel, receiverMobile);
         text.TextBindingAdapters.setText(this.fourthLabel, senderName);
      }

      // The backgrounds depend on neither user nor words, so only the full-rebind bit triggers
      // them; all three inputs get the same colour resources and numeric arguments.
      if ((flags & 4L) != 0L) {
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
            this.phoneInput,
            getColorFromResource(this.phoneInput, 2131100947),
            1.0F,
            getColorFromResource(this.phoneInput, 2131099821),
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
      }

      // This check runs after the background step, so on a full rebind the name text is set once
      // the second input's background is already in place.
      if (userChanged != 0L) {
         text.TextBindingAdapters.setText(this.secondInput, fullName);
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
         // Assigning instead of OR-ing drops other bits, which is harmless because bit 4 alone
         // satisfies both masks in executeBindings.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
