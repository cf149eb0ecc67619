/*
 * Binds an order details screen. The root is scanned into a 55-slot array, and slots 1 to 54 are
 * cast and passed to the parent binding as named views. Tags are then cleared, setRootTag runs and
 * the binding marks itself dirty. executeBindings does two things keyed on separate bits of
 * mDirtyFlags: it pulls four localized strings out of the languageWords tree into four text views,
 * and it gives thirteen views rounded backgrounds built from color resources. Every read and write
 * of mDirtyFlags happens under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class OrderDetailsBinding2 extends OrderDetailsContentBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirty-seven ids fill slots 18 to 54, one id per slot; slots 0 to 17 have no entry in
        // this table.
        sViewsWithIds.put(2131363042, 18);
        sViewsWithIds.put(2131363737, 19);
        sViewsWithIds.put(2131362736, 20);
        sViewsWithIds.put(2131363741, 21);
        sViewsWithIds.put(2131363742, 22);
        sViewsWithIds.put(2131363735, 23);
        sViewsWithIds.put(2131363736, 24);
        sViewsWithIds.put(2131363744, 25);
        sViewsWithIds.put(2131363745, 26);
        sViewsWithIds.put(2131363696, 27);
        sViewsWithIds.put(2131363818, 28);
        sViewsWithIds.put(2131363605, 29);
        sViewsWithIds.put(2131363767, 30);
        sViewsWithIds.put(2131363355, 31);
        sViewsWithIds.put(2131363330, 32);
        sViewsWithIds.put(2131363743, 33);
        sViewsWithIds.put(2131363334, 34);
        sViewsWithIds.put(2131363662, 35);
        sViewsWithIds.put(2131362372, 36);
        sViewsWithIds.put(2131363937, 37);
        sViewsWithIds.put(2131363428, 38);
        sViewsWithIds.put(2131362395, 39);
        sViewsWithIds.put(2131363931, 40);
        sViewsWithIds.put(2131363531, 41);
        sViewsWithIds.put(2131363500, 42);
        sViewsWithIds.put(2131363047, 43);
        sViewsWithIds.put(2131363584, 44);
        sViewsWithIds.put(2131363642, 45);
        sViewsWithIds.put(2131363813, 46);
        sViewsWithIds.put(2131362751, 47);
        sViewsWithIds.put(2131363815, 48);
        sViewsWithIds.put(2131363649, 49);
        sViewsWithIds.put(2131363688, 50);
        sViewsWithIds.put(2131363750, 51);
        sViewsWithIds.put(2131363749, 52);
        sViewsWithIds.put(2131363622, 53);
        sViewsWithIds.put(2131362326, 54);
    }

    public OrderDetailsBinding2(View root) {
        // The constructor reads indices up to 54, so the array passed on needs at least 55
        // entries; a smaller size here would make those reads fail.
        this(root, mapBindings(root, 55, null, sViewsWithIds));
    }
    private OrderDetailsBinding2(View root, Object[] bindings) {
        // Each slot from 1 to 54 is cast and passed exactly once, in the parent constructor's
        // parameter order rather than index order. A cast throws ClassCastException if the layout
        // holds a different view type at that slot, and an empty slot arrives as null.
        super(null, root
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[17]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.elmerio.features.store.orders.sections.PriceView) bindings[36]
            , (com.elmerio.features.store.orders.sections.PriceView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[47]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.elmerio.features.store.orders.sections.PriceView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.elmerio.features.store.orders.sections.PriceView) bindings[38]
            , (com.elmerio.features.store.orders.sections.PriceView) bindings[42]
            , (com.elmerio.features.store.orders.sections.PriceView) bindings[41]
            , (com.elmerio.features.store.orders.sections.PriceView) bindings[44]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[29]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[53]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[45]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[49]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[35]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[50]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[27]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[23]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[24]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[19]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[21]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[22]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[33]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[25]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[26]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[13]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[52]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[51]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[3]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[4]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[30]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[46]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[48]
            , (com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[28]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[11]
            , (com.elmerio.features.store.orders.sections.PriceView) bindings[40]
            , (com.elmerio.features.store.orders.sections.PriceView) bindings[37]
            );
        // Seventeen named views plus the unnamed slot-0 layout have their tags reset to null, all
        // before setRootTag runs.
        this.enquiryIcon.setTag(null);
        this.enquiryView.setTag(null);
        this.secondImage.setTag(null);
        this.itemsLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.summaryLayout.setTag(null);
        this.totalsLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.shipmentLayout.setTag(null);
        this.trackingLayout.setTag(null);
        this.receiverLayout.setTag(null);
        this.invoiceLayout.setTag(null);
        this.refundLayout.setTag(null);
        this.cancelLayout.setTag(null);
        this.paymentLabel.setTag(null);
        this.taxLabel.setTag(null);
        this.shippingLabel.setTag(null);
        this.footerText.setTag(null);
        // setRootTag follows the tag clearing and invalidateAll comes last, so the rebind it
        // requests starts only after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives both blocks of executeBindings: 0x2 & 0x3 and 0x2 & 0x2 are both
                // nonzero, so a full invalidate reloads the texts and restyles the backgrounds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flag, so it is true
        // from invalidateAll until the next executeBindings has taken the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step; a bit set by another thread after
        // this point stays in mDirtyFlags for the next pass instead of being lost when this pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageWordsPagesRatingRateOrderMessage = null;
        java.lang.String languageWordsPagesOrderOrderRatingTitle = null;
        com.elmerio.models.LanguageWords.PagesWords languageWordsPages = null;
        // languageWords is read once into a local, so every lookup below walks the same tree even
        // if the field is replaced during the pass.
        com.elmerio.models.LanguageWords languageWords = this.languageWords;
        java.lang.String languageWordsPagesCartPaymentWay = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap languageWordsPagesOrder = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap languageWordsPagesCart = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap languageWordsPagesRating = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap languageWordsPagesOrders = null;
        java.lang.String languageWordsPagesOrdersTracking = null;

        // Each level is null-checked: languageWords, then pages, then the four section maps, then
        // one key in each. A gap at any level leaves only the strings below it null. For example,
        // a null getCart() result leaves just the payment_way text null while the other three
        // still load.
        if ((dirtyFlags & 0x3L) != 0) {
                if (languageWords != null) {
                    // read languageWords.pages
                    languageWordsPages = languageWords.getPages();
                }
                if (languageWordsPages != null) {
                    // read languageWords.pages.order
                    languageWordsPagesOrder = languageWordsPages.getOrder();
                    // read languageWords.pages.cart
                    languageWordsPagesCart = languageWordsPages.getCart();
                    // read languageWords.pages.rating
                    languageWordsPagesRating = languageWordsPages.getRating();
                    // read languageWords.pages.orders
                    languageWordsPagesOrders = languageWordsPages.getOrders();
                }
                // read languageWords.pages.order.order_rating_title
                if (languageWordsPagesOrder != null) {
                    // Each section map is queried with one fixed string key, and the result is
                    // stored as is, null included.
                    languageWordsPagesOrderOrderRatingTitle = languageWordsPagesOrder.get("order_rating_title");
                }
                // read languageWords.pages.cart.payment_way
                if (languageWordsPagesCart != null) {
                    languageWordsPagesCartPaymentWay = languageWordsPagesCart.get("payment_way");
                }
                // read languageWords.pages.rating.rate_order_message
                if (languageWordsPagesRating != null) {
                    languageWordsPagesRatingRateOrderMessage = languageWordsPagesRating.get("rate_order_message");
                }
                // read languageWords.pages.orders.tracking
                if (languageWordsPagesOrders != null) {
                    languageWordsPagesOrdersTracking = languageWordsPagesOrders.get("tracking");
                }
        }
        // The pairs are payment_way to paymentLabel, order_rating_title to taxLabel,
        // rate_order_message to shippingLabel and tracking to footerText. A null string is handed
        // to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            text.TextBindingAdapters.setText(this.paymentLabel, languageWordsPagesCartPaymentWay);
            text.TextBindingAdapters.setText(this.taxLabel, languageWordsPagesOrderOrderRatingTitle);
            text.TextBindingAdapters.setText(this.shippingLabel, languageWordsPagesRatingRateOrderMessage);
            text.TextBindingAdapters.setText(this.footerText, languageWordsPagesOrdersTracking);
        }
        // Only bit 0x2 restyles these thirteen views, so a flag value of 0x1 alone would refresh
        // the four texts without redrawing any background.
        if ((dirtyFlags & 0x2L) != 0) {
            // The first four calls pass one resource color followed by 0f and 0, with 8f in the
            // next place, except creditLabel, which uses 180f there.
            adapters.BindingAdapters.setRoundedBackground(this.actionsRecycler, androidx.databinding.ViewDataBinding.getColorFromResource(this.actionsRecycler, 2131099879), 0f, 0, 8f, 0f, 0f, 0f, 0f);
            // addressLayout gets a literal 0 in the argument where every other call passes a color
            // from getColorFromResource.
            adapters.BindingAdapters.setRoundedBackground(this.addressLayout, 0, 0f, 0, 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.couponText, androidx.databinding.ViewDataBinding.getColorFromResource(this.couponText, 2131099830), 0f, 0, 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.creditLabel, androidx.databinding.ViewDataBinding.getColorFromResource(this.creditLabel, 2131099830), 0f, 0, 180f, 0f, 0f, 0f, 0f);
            // From creditLabel2 to the end, each call passes a color resource, then 1f, then a
            // second color resource, then 8f, and zeros in the last four places, all with the same
            // two resource ids.
            adapters.BindingAdapters.setRoundedBackground(this.creditLabel2, androidx.databinding.ViewDataBinding.getColorFromResource(this.creditLabel2, 2131100947), 1f, androidx.databinding.ViewDataBinding.getColorFromResource(this.creditLabel2, 2131099821), 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.dlvryIcon, androidx.databinding.ViewDataBinding.getColorFromResource(this.dlvryIcon, 2131100947), 1f, androidx.databinding.ViewDataBinding.getColorFromResource(this.dlvryIcon, 2131099821), 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.eMail, androidx.databinding.ViewDataBinding.getColorFromResource(this.eMail, 2131100947), 1f, androidx.databinding.ViewDataBinding.getColorFromResource(this.eMail, 2131099821), 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.emailTxt, androidx.databinding.ViewDataBinding.getColorFromResource(this.emailTxt, 2131100947), 1f, androidx.databinding.ViewDataBinding.getColorFromResource(this.emailTxt, 2131099821), 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.footerTxt, androidx.databinding.ViewDataBinding.getColorFromResource(this.footerTxt, 2131100947), 1f, androidx.databinding.ViewDataBinding.getColorFromResource(this.footerTxt, 2131099821), 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.helpTxt, androidx.databinding.ViewDataBinding.getColorFromResource(this.helpTxt, 2131100947), 1f, androidx.databinding.ViewDataBinding.getColorFromResource(this.helpTxt, 2131099821), 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.infoLlt, androidx.databinding.ViewDataBinding.getColorFromResource(this.infoLlt, 2131100947), 1f, androidx.databinding.ViewDataBinding.getColorFromResource(this.infoLlt, 2131099821), 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.itemsRecycler, androidx.databinding.ViewDataBinding.getColorFromResource(this.itemsRecycler, 2131100947), 1f, androidx.databinding.ViewDataBinding.getColorFromResource(this.itemsRecycler, 2131099821), 8f, 0f, 0f, 0f, 0f);
            adapters.BindingAdapters.setRoundedBackground(this.itemsSectionView, androidx.databinding.ViewDataBinding.getColorFromResource(this.itemsSectionView, 2131100947), 1f, androidx.databinding.ViewDataBinding.getColorFromResource(this.itemsSectionView, 2131099821), 8f, 0f, 0f, 0f, 0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
