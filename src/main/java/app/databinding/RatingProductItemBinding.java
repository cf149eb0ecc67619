/*
 * Binds one row of a product rating form: the product's name and thumbnail, a localised hint on
 * the comment field, and fixed rounded backgrounds. Three dirty bits drive executeBindings. Bit 1
 * gates the product fields, bit 2 the words, and bit 4 everything, because 4 sits in both masks 5
 * and 6. invalidateAll sets only bit 4, so the first pass after construction applies all three
 * groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.models.Product;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public final class RatingProductItemBinding extends OrderRatingBinding {

    /**
     * Maps ratingIcon, endLayout, startRate, startText and actionText to slots 5, 6, 8, 9 and 10.
     * No id maps to slot 7, and the constructor does not read that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    /**
     * Walks the layout for 11 slots and hands the filled array to the private constructor.
     */
    public RatingProductItemBinding(View root) {
        this(root, mapBindings(root, 11, null, sViewsWithIds));
    }

    // Takes the mapped views so the layout is only walked once.
    private RatingProductItemBinding(View root, Object[] bindings) {
        super((Object) null, root, (ElmerioEditText) bindings[4], (ElmerioIcons) bindings[5], (ShapeableImageView) bindings[3], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (SimpleRatingBar) bindings[8], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[10]);
        // Overwritten by invalidateAll at the end of this constructor, which leaves only bit 4
        // set.
        this.mDirtyFlags = -1;
        // Clears the tags on the four tagged child views and, below, on the root layout, before
        // the root tag is set.
        this.commentInput.setTag((Object) null);
        this.productImage.setTag((Object) null);
        this.startLayout.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String thumbnail;
        LanguageWords.PagesWords pages;
        LanguageWords.ElmerioHashMap rating;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the model and the words once into locals, so the whole pass uses one snapshot of
        // each.
        OrderDetailsRating.RatingProductModel ratingProductModel = this.mProduct;
        LanguageWords languageWords = this.mWords;
        long productDirty = dirtyFlags & 5;
        String name = null;
        String productThumbnail = null;
        String hint = null;
        // Mask 5 covers bits 1 and 4. A null model or product leaves name and thumbnail null, and
        // they are still pushed to the views below. Example: flags 1 gives productDirty 1 and
        // wordsDirty 0, so only the image and title change.
        if (productDirty != 0) {
            Product ratedProduct = ratingProductModel != null ? ratingProductModel.getProduct() : null;
            if (ratedProduct != null) {
                name = ratedProduct.getName();
                productThumbnail = ratedProduct.getThumbnail();
            }
            thumbnail = productThumbnail;
        } else {
            thumbnail = null;
        }
        // Mask 6 covers bits 2 and 4, and a null anywhere along words, pages and rating leaves
        // hint null. Example: flags 2 gives 2 & 5 = 0 and 2 & 6 = 2, so only the hint is
        // refreshed.
        long wordsDirty = 6 & dirtyFlags;
        if (wordsDirty != 0) {
            if (languageWords != null) {
                pages = languageWords.getPages();
            } else {
                pages = null;
            }
            if (pages != null) {
                rating = pages.getRating();
            } else {
                rating = null;
            }
            if (rating != null) {
                hint = rating.get("write_product_rate");
            }
        }
        if (wordsDirty != 0) {
            // A null hint clears any earlier hint, because setHint receives null.
            this.commentInput.setHint(hint);
        }
        // Bit 4 alone gates the backgrounds, so setting only bit 1 or bit 2 never redoes them.
        // Three views get identical arguments, while the root layout's call passes its colour
        // first and different numbers.
        if ((dirtyFlags & 4) != 0) {
            ElmerioEditText elmerioEditText = this.commentInput;
            BindingAdapters.setRoundedBackground(elmerioEditText, 0, 1.0f, ViewDataBinding.getColorFromResource(elmerioEditText, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            ShapeableImageView shapeableImageView = this.productImage;
            BindingAdapters.setRoundedBackground(shapeableImageView, 0, 1.0f, ViewDataBinding.getColorFromResource(shapeableImageView, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            ConstraintLayout constraintLayout = this.startLayout;
            BindingAdapters.setRoundedBackground(constraintLayout, 0, 1.0f, ViewDataBinding.getColorFromResource(constraintLayout, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            ConstraintLayout rootConstraintLayout = this.rootLayout;
            BindingAdapters.setRoundedBackground(rootConstraintLayout, ViewDataBinding.getColorFromResource(rootConstraintLayout, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 5) != 0) {
            ShapeableImageView productImageView = this.productImage;
            // Uses the same mask as the product block above, so the image and title are set only
            // when thumbnail and name were just read.
            BindingAdapters.loadImage(productImageView, thumbnail, AppCompatResources.getDrawable(productImageView.getContext(), 2131231433), 0);
            TextBindingAdapters.setText(this.titleText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit is set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flags rather than ORing them, so pending bits 1 and 2 are replaced by 4, which
        // covers both masks anyway.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ratingIcon, 5);
        sparseIntArray.put(R.id.endLayout, 6);
                sparseIntArray.put(R.id.startRate, 8);
        sparseIntArray.put(R.id.startText, 9);
        sparseIntArray.put(R.id.actionText, 10);
    }
}
