/*
 * Binds a checkout summary layout to localized strings from a LanguageWords object. The public
 * constructor maps 21 view slots from the root and passes the typed views up to
 * ProductPriceBaseBinding. It then clears tags on five views and the root layout and schedules a
 * first rebind. dirtyFlags is the shared state: invalidateAll sets it to 2 under the lock, and
 * executeBindings takes it and clears it. Texts are set when bit 1 or bit 2 is set, and the quote
 * view is recoloured only on bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import utils.LayoutUtils;

public final class CheckoutSummaryBinding extends ProductPriceBaseBinding {

   /**
    * Pairs each of fifteen view keys with a slot index from 6 to 20 of the bindings array.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 2.
    */
   public long dirtyFlags = -1L;

   static {
      viewIndexes.put(2131363791, 6);
      viewIndexes.put(2131362806, 7);
      viewIndexes.put(2131363707, 8);
      viewIndexes.put(2131363709, 9);
      viewIndexes.put(2131363631, 10);
      viewIndexes.put(2131363681, 11);
      viewIndexes.put(2131362097, 12);
      viewIndexes.put(2131363901, 13);
      viewIndexes.put(2131362798, 14);
      viewIndexes.put(2131363630, 15);
      viewIndexes.put(2131363650, 16);
      viewIndexes.put(2131362096, 17);
      viewIndexes.put(2131363900, 18);
      viewIndexes.put(2131363635, 19);
      viewIndexes.put(2131362163, 20);
   }

   public CheckoutSummaryBinding(View root) {
      // Asks for 21 slots: index 0 plus every index up to 20, the highest in viewIndexes.
      this(root, mapBindings(root, 21, null, viewIndexes));
   }

   // The views of the layout, mapped once; index 0 is the root layout.
   private CheckoutSummaryBinding(View root, Object[] bindings) {
      super(null, root, (ElmerioButtonView) bindings[20], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[1],
         (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[5], (ConstraintLayout) bindings[14],
         (ConstraintLayout) bindings[7], (ElmerioTextWithIconView) bindings[15], (ElmerioTextWithIconView) bindings[10],
         (ElmerioTextView) bindings[19], (ElmerioTextView) bindings[16], (ElmerioTextView) bindings[11],
         (ElmerioTextWithIconView) bindings[8], (ElmerioTextWithIconView) bindings[9], (ElmerioTextView) bindings[6],
         (ElmerioTextWithIconView) bindings[4]);
      // Tags are cleared on exactly the views that executeBindings writes, and on the root layout,
      // before setRootTag runs.
      this.haveCouponView.setTag(null);
      this.exchangePointsView.setTag(null);
      this.deleteCouponView.setTag(null);
      this.requestQuoteView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.totalView.setTag(null);
      setRootTag(root);
      // Sets flag 2 and asks for a rebind, so the first executeBindings fills every text and draws
      // the quote background.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Reading and zeroing happen in one locked step, so an invalidateAll that arrives during
      // binding leaves a fresh flag for the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LanguageWords words = this.mLanguageWords;
      // 1: words changed, 2: full rebind
      long wordsChanged = 3L & flags;
      String haveCoupon = null;
      String finalTotal;
      String requestPriceQuote;
      String deleteCoupon;
      String exchangePoints;
      if (wordsChanged != 0L) {
         LanguageWords.PagesWords pages;
         // Any level of the words tree may be null; a null level makes every string below it null
         // instead of throwing.
         if (words != null) {
            pages = words.getPages();
         } else {
            pages = null;
         }

         LanguageWords.ElmerioHashMap cart;
         LanguageWords.ElmerioHashMap loyaltyProgram;
         LanguageWords.ElmerioHashMap checkout;
         if (pages != null) {
            cart = pages.getCart();
            loyaltyProgram = pages.getLoyaltyProgram();
            checkout = pages.getCheckout();
         } else {
            checkout = null;
            cart = null;
            loyaltyProgram = null;
         }

         if (cart != null) {
            finalTotal = cart.get("final_total");
            requestPriceQuote = cart.get("request_price_quote");
            deleteCoupon = cart.get("delete_coupon");
         } else {
            deleteCoupon = null;
            finalTotal = null;
            requestPriceQuote = null;
         }

         exchangePoints = loyaltyProgram != null ? loyaltyProgram.get("exchange_points") : null;
         if (checkout != null) {
            haveCoupon = checkout.get("have_coupon");
         }
      } else {
         deleteCoupon = null;
         exchangePoints = null;
         finalTotal = null;
         requestPriceQuote = null;
      }

      // Null strings are still passed on here when a level of the words tree was missing.
      if (wordsChanged != 0L) {
         text.TextBindingAdapters.setText(this.haveCouponView, haveCoupon);
         text.TextBindingAdapters.setText(this.exchangePointsView, exchangePoints);
         text.TextBindingAdapters.setText(this.deleteCouponView, deleteCoupon);
         this.requestQuoteView.setText(requestPriceQuote);
         BindingAdapters.setIconText(this.totalView, finalTotal);
      }

      // Colour and background come from LayoutUtils rather than words, so they are reapplied only
      // on a full rebind, not on a words-only change (flags 1).
      if ((flags & 2L) != 0L) {
         this.requestQuoteView.setTextColor(LayoutUtils.getPrimaryColor());
         BindingAdapters.setRoundedBackground(
            this.requestQuoteView,
            0,
            1.5F,
            LayoutUtils.getPrimaryColor(),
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
         // This overwrites the flags rather than ORing into them, so a pending 1 becomes 2, and 3
         // & 2 still covers the text bindings.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
