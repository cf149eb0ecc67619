/*
 * Fills an address form's save label and location input from a LanguageWords object and gives both
 * views rounded backgrounds. A long of dirty bits, read and cleared under the object lock, decides
 * which steps run. Either of the two low bits refreshes the text and hint, and only bit 1 also
 * repaints the backgrounds. invalidateAll sets bit 1 and requests a rebind, and the constructor
 * calls it so the first pass does everything.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;
import utils.LayoutUtils;

public final class AddressFormBinding2 extends AbstractAddressFormBinding {
   public long dirtyFlags;

   public AddressFormBinding2(View view) {
      // Three slots with no include or id tables, so the root, the input and the save view are
      // each found by their binding tags.
      this(view, mapBindings(view, 3, null, null));
   }

   private AddressFormBinding2(View view, Object[] bindings) {
      super(view, (ElmerioEditText)bindings[1], (ElmerioTextView)bindings[2], null);
      this.dirtyFlags = -1L;
      this.saveView.setTag(null);
      this.input.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // The field is zeroed inside the lock right after it is copied, so bits set by a call
         // made while the views update survive for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LanguageWords words = this.languageWords;
      // bit 0: language words changed, bit 1: full rebind
      long wordsChanged = flags & 3L;
      String saveText = null;
      String locationHint = null;
      // After invalidateAll flags is 2, so 2 & 3 is nonzero and this block runs; a flags value of
      // 1 would also enter here but would skip the background block below.
      if (wordsChanged != 0L) {
         LanguageWords.CommonWords common;
         LanguageWords.PagesWords pages;
         // Any null level leaves saveText and locationHint null, and those nulls are still passed
         // to both setters below.
         if (words != null) {
            common = words.getCommon();
            pages = words.getPages();
         } else {
            pages = null;
            common = null;
         }

         LanguageWords.ElmerioHashMap elements;
         if (common != null) {
            elements = common.getElements();
         } else {
            elements = null;
         }

         LanguageWords.ElmerioHashMap checkout;
         if (pages != null) {
            checkout = pages.getCheckout();
         } else {
            checkout = null;
         }

         if (elements != null) {
            saveText = elements.get("save");
         }

         if (checkout != null) {
            locationHint = checkout.get("location_name");
         }
      }

      if (wordsChanged != 0L) {
         TextBindingAdapters.setText(this.saveView, saveText);
         this.input.setHint(locationHint);
      }

      if ((flags & 2L) != 0L) {
         BindingAdapters.setRoundedBackground(this.saveView, LayoutUtils.getDefaultColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         ElmerioEditText input = this.input;
         BindingAdapters.setRoundedBackground(input, getColorFromResource(input, 2131099879), 1.0F, getColorFromResource(this.input, 2131099877), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning instead of ORing can drop a pending bit 0, which loses nothing because bit 1
         // alone also passes the flags & 3 test.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
