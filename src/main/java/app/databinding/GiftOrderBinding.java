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

   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ElmerioTextView editWarningText;

   static {
      viewIndexes.put(2131362361, 10);
      viewIndexes.put(2131362800, 11);
      viewIndexes.put(2131362721, 12);
      viewIndexes.put(2131362364, 13);
   }

   public GiftOrderBinding(View root) {
      this(root, h2.e_2.Q(root, 14, null, viewIndexes));
   }

   // The views of the layout, mapped once; index 0 is the root layout.
   private GiftOrderBinding(View root, Object[] bindings) {
      super(null, root, (ElmerioCheckBox) bindings[7], (LinearLayoutCompat) bindings[0],
         (LinearLayoutCompat) bindings[10], (DateTimeInputContainer) bindings[13], (ElmerioEditText) bindings[4],
         (PhoneNumberView) bindings[6], (ElmerioEditText) bindings[2], (ConstraintLayout) bindings[11],
         (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[5],
         (ElmerioTextView) bindings[1]);
      this.termsCheckBox.setTag(null);
      this.rootLayout.setTag(null);
      this.firstInput.setTag(null);
      this.phoneInput.setTag(null);
      this.secondInput.setTag(null);
      this.editWarningText = (ElmerioTextView) bindings[9];
      this.editWarningText.setTag(null);
      this.sendDateView.setTag(null);
      this.receiverNameView.setTag(null);
      this.receiverMobileView.setTag(null);
      this.senderNameView.setTag(null);
      T(root);
      this.O();
   }

   @Override
   public final void I() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      User user = this.user;
      LanguageWords words = this.languageWords;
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

         fullName = A.p_2.i(A.p_2.i(firstName, " "), lastName);
      } else {
         fullName = null;
      }

      long wordsChanged = 6L & flags;
      String editWarning = null;
      String senderName = null;
      String receiverName = null;
      String sendDateTitle = null;
      String receiverMobile = null;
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
         A.d_2.L(this.termsCheckBox, sendLater);
         A.d_2.L(this.editWarningText, editWarning);
         A.d_2.L(this.sendDateView, sendDateTitle);
         A.d_2.L(this.receiverNameView, receiverName);
         A.d_2.L(this.receiverMobileView, receiverMobile);
         A.d_2.L(this.senderNameView, senderName);
      }

      if ((flags & 4L) != 0L) {
         BindingAdapters.setBorder(
            this.firstInput,
            h2.e_2.L(this.firstInput, 2131100947),
            1.0F,
            h2.e_2.L(this.firstInput, 2131099821),
            8.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F
         );
         BindingAdapters.setBorder(
            this.phoneInput,
            h2.e_2.L(this.phoneInput, 2131100947),
            1.0F,
            h2.e_2.L(this.phoneInput, 2131099821),
            8.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F
         );
         BindingAdapters.setBorder(
            this.secondInput,
            h2.e_2.L(this.secondInput, 2131100947),
            1.0F,
            h2.e_2.L(this.secondInput, 2131099821),
            8.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F
         );
      }

      if (userChanged != 0L) {
         A.d_2.L(this.secondInput, fullName);
      }
   }

   @Override
   public final boolean M() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void O() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.R();
   }
}
