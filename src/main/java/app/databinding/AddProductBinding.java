/*
 * Binds a product entry form. On a full refresh it gives the content block and quantity field the
 * same rounded background, and under bit 2 or 4 it fills the quantity label, the hint and the gift
 * message from nested word maps. State lives in mDirtyFlags, guarded by the object's lock:
 * invalidateAll sets bit 4 and asks for a rebind, and executeBindings takes and clears the flags,
 * then applies only the sections whose bits are set. The included upload-image binding is
 * registered in the constructor and is invalidated and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class AddProductBinding extends AbstractCartItemBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, but the constructor's invalidateAll overwrites it with 4 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * The slot 1 text view, bound to the quantity label; the base class has no field for it.
     */
    public final ElmerioTextView mboundView1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(13);
        sIncludes = includedLayouts;
        // The upload-image cell is included at binding index 6.
        includedLayouts.setIncludes(0, new String[]{"cell_upload_image"}, new int[]{6}, new int[]{2131558527});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 7 to 12 of 13; the lower slots are filled by mapBindings without this
        // table, slot 6 by the include declared above.
        sparseIntArray.put(2131363171, 7);
        sparseIntArray.put(2131363802, 8);
        sparseIntArray.put(2131363322, 9);
        sparseIntArray.put(2131363366, 10);
        sparseIntArray.put(2131363690, 11);
        sparseIntArray.put(2131363715, 12);
    }

    public AddProductBinding(View view) {
        this(view, mapBindings(view, 13, sIncludes, sViewsWithIds));
    }

    private AddProductBinding(View view, Object[] bindings) {
        // The casts rely on the slot layout: 0 root, 3 content, 5 quantity field, 6 included
        // binding, 7 quantity view, 9 list, 11 and 12 title and value, 4 hint, 8 status, 2 footer.
        // A slot holding another view type throws ClassCastException here.
        super(null, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (ElmerioEditText) bindings[5], (ProfileBinding) bindings[6], (QuantityItemView) bindings[7], (RecyclerView) bindings[9], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[12], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[2]);
        // Tags are cleared on rootLayout, contentLayout, the quantity field, slot 1, hintText and
        // footerText; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.quantityEditText.setTag(null);
        ProfileBinding profileBinding = this.cellUploadImage;
        if (profileBinding != null) {
            setContainedBinding(profileBinding);
        }
        ElmerioTextView elmerioTextView = (ElmerioTextView) bindings[1];
        this.mboundView1 = elmerioTextView;
        elmerioTextView.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Runs last, once every view field and the contained binding are set, so the first pass
        // sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        LanguageWords languageWords;
        String quantityText = null;
        String quantityLabel = null;
        String giftText = null;
        // Flags are read and reset under the lock, so a concurrent invalidateAll lands either in
        // this pass or in the next one; the binding work itself runs outside the lock.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        languageWords = this.mWords;
        // Bit 2 or bit 4 triggers the word lookups: with flags 4 from invalidateAll, 4 & 6 = 4, so
        // the texts are rebound on a full refresh too. Any null step (no words, no section, no
        // map) yields a null text rather than an exception.
        if ((flags & 6) != 0) {
            LanguageWords.CommonWords common = null;
            LanguageWords.PagesWords pages = null;
            LanguageWords.BlocksWords blocks = null;
            if (languageWords != null) {
                common = languageWords.getCommon();
                pages = languageWords.getPages();
                blocks = languageWords.getBlocks();
            }
            LanguageWords.ElmerioHashMap elements = common != null ? common.getElements() : null;
            LanguageWords.ElmerioHashMap products = pages != null ? pages.getProducts() : null;
            LanguageWords.ElmerioHashMap buyAsGift = blocks != null ? blocks.getBuyAsGift() : null;
            // The three lookups come from three sections: common elements "choose" becomes the
            // hint, products "quantity" the slot 1 label, and buy-as-gift "select_gift_message"
            // the footer.
            quantityText = elements != null ? elements.get("choose") : null;
            quantityLabel = products != null ? products.get("quantity") : null;
            giftText = buyAsGift != null ? buyAsGift.get("select_gift_message") : null;
        }
        // Bit 4 alone covers the backgrounds, so a words-only change (2 & 4 = 0) leaves them
        // alone; both views get identical arguments.
        if ((flags & 4) != 0) {
            BindingAdapters.setRoundedBackground(this.contentLayout, getColorFromResource(this.contentLayout, 2131100947), 1.0f, getColorFromResource(this.contentLayout, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.quantityEditText, getColorFromResource(this.quantityEditText, 2131100947), 1.0f, getColorFromResource(this.quantityEditText, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((flags & 6) != 0) {
            TextBindingAdapters.setText(this.mboundView1, quantityLabel);
            this.hintText.setHint(quantityText);
            TextBindingAdapters.setText(this.footerText, giftText);
        }
        // Runs the included binding's pending work on every pass, even when this binding's own
        // flags were zero.
        executeBindingsOn(this.cellUploadImage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so the pair reports dirty if either side is.
        if (this.cellUploadImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending bit 2 is replaced by 4, which still passes both
            // the (flags & 6) and the (flags & 4) tests, so no work is lost. The include is
            // invalidated as well before the rebind request.
            this.mDirtyFlags = 4L;
        }
        this.cellUploadImage.invalidateAll();
        requestRebind();
    }
}
