/*
 * Binds an order-details layout to OrderSummaryBinding2. It labels two icon views and three text
 * labels from LanguageWords and draws fixed rounded backgrounds. The constructor maps sixteen
 * slots, passes thirteen views to the superclass, keeps slot 1 as its own contentLayout, clears
 * tags and queues a rebind. executeBindings copies and clears mDirtyFlags. Either bit re-reads the
 * words along three paths (common.elements, common.uploader and pages.rating), while only bit 1
 * redraws the backgrounds. The words come from a field inherited from the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;
import utils.LayoutUtils;

public final class OrderDetailsBinding extends OrderSummaryBinding2 {

    /**
     * Assigned from slot 1 after the superclass constructor returns; it is the only view this
     * class stores itself.
     */
    public final ConstraintLayout contentLayout;

    public OrderDetailsBinding(View root) {
        // Sixteen slots: the root sits at 0, views found by id fill 7 to 15, and slots 1 to 6 have
        // no id entry.
        this(root, mapBindings(root, 16, null, viewIdMap));
    }

    private OrderDetailsBinding(View root, Object[] bindings) {
        // Slot 0, the root, is also passed as one of the superclass's layouts. Slots 1, 11 and 15
        // are not passed; slot 1 is kept below as contentLayout.
        super(null, root,
                (ElmerioTextWithIconView) bindings[5],
                (ElmerioTextWithIconView) bindings[6],
                (AppCompatImageView) bindings[9],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[0],
                (ElmerioTextView) bindings[2],
                (ElmerioTextView) bindings[12],
                (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[13],
                (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[14],
                (ElmerioTextView) bindings[10],
                (ElmerioTextView) bindings[8]);this.titleIcon.setTag(null);
        // Removes the tags left on each view that later receives a bound value or background.
        this.subtitleIcon.setTag(null);
        this.secondLayout.setTag(null);
        // Has to be assigned here, after super, because the superclass constructor does not take
        // this view.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstLabel.setTag(null);

        this.thirdLabel.setTag(null);
        this.fifthLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. The words block tests mask 0x3, so a full rebind also refreshes
                // every string.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordsPagesRatingOrderId = null;
        java.lang.String wordsCommonExpiryDate = null;
        java.lang.String wordsCommonShare = null;
        java.lang.String wordsCommonUpload = null;
        java.lang.String wordsCommonDate = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap wordsPagesRating = null;
        com.elmerio.models.LanguageWords.PagesWords wordsPages = null;
        com.elmerio.models.LanguageWords.CommonWords wordsCommon = null;

        // Read once into a local so every lookup in this pass uses the same words object.
        com.elmerio.models.LanguageWords words = this.words;
        com.elmerio.models.LanguageWords.ElmerioHashMap wordsCommonElements = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap wordsCommonUploader = null;

        // Both the lookup block and the text block test 0x3, so a words change or a full rebind
        // refreshes all five strings.
        if ((dirtyFlags & 0x3L) != 0) {

                // common and pages are separate branches, so a null pages still lets the common
                // strings resolve.
                if (words != null) {
                    // read words.common
                    wordsCommon = words.getCommon();
                    // read words.pages
                    wordsPages = words.getPages();
                }


                if (wordsCommon != null) {
                    // read words.common.elements
                    wordsCommonElements = wordsCommon.getElements();
                    // read words.common.uploader
                    wordsCommonUploader = wordsCommon.getUploader();
                }
                // Only the order id label depends on this branch. If getPages() returns null,
                // wordsPagesRatingOrderId stays null.
                if (wordsPages != null) {
                    // read words.pages.rating
                    wordsPagesRating = wordsPages.getRating();
                }


                // Three labels come from the same elements map: date, expiry_date and share. If
                // the map is null, all three stay null.
                if (wordsCommonElements != null) {
                    // read words.common.elements.date
                    wordsCommonDate = wordsCommonElements.get("date");
                    // read words.common.elements.expiry_date
                    wordsCommonExpiryDate = wordsCommonElements.get("expiry_date");
                    // read words.common.elements.share
                    wordsCommonShare = wordsCommonElements.get("share");
                }
                if (wordsCommonUploader != null) {
                    // read words.common.uploader.upload
                    wordsCommonUpload = wordsCommonUploader.get("upload");
                }
                // Example: words with pages but no rating map give firstLabel a null order id,
                // while the date, expiry, share and upload strings may still be set.
                if (wordsPagesRating != null) {
                    // read words.pages.rating.order_id
                    wordsPagesRatingOrderId = wordsPagesRating.get("order_id");
                }
        }
        // Two strings go to icon views through setIconText and three to labels through
        // setTextValue.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setIconText(this.titleIcon, wordsCommonUpload);
            BindingAdapters.setIconText(this.subtitleIcon, wordsCommonShare);
            TextBindingAdapters.setTextValue(this.firstLabel, wordsPagesRatingOrderId);
            TextBindingAdapters.setTextValue(this.thirdLabel, wordsCommonDate);
            TextBindingAdapters.setTextValue(this.fifthLabel, wordsCommonExpiryDate);
        }
        // The backgrounds use only fixed numbers, LayoutUtils' default stroke and a resource
        // colour, so a change to the words alone (bit 0) skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setRoundedBackground(this.titleIcon, 0, 1.5f, LayoutUtils.getDefaultStroke(), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.subtitleIcon, 0, 1.5f, LayoutUtils.getDefaultStroke(), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // contentLayout gets a resource colour and a zero stroke width, while the two icons
            // get zero as their first colour argument.
            BindingAdapters.setRoundedBackground(this.contentLayout, getColorFromResource(this.contentLayout, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
    // bit 0: words changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Id-to-slot table for mapBindings, covering slots 7 to 15 of the sixteen-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362829, 7);
        viewIdMap.put(2131363856, 8);
        viewIdMap.put(2131362776, 9);
        viewIdMap.put(2131363610, 10);
        viewIdMap.put(2131363413, 11);
        viewIdMap.put(2131363045, 12);
        viewIdMap.put(2131363587, 13);
        viewIdMap.put(2131363589, 14);
        viewIdMap.put(2131363414, 15);
    }
}
