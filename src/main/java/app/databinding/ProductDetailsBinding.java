/*
 * Gives the product details screen one final field per view of its layout, filled by the
 * constructor in the order the fields are declared. Only shadowView differs: it is mutable, it is
 * not a constructor argument, and it is null unless a caller assigns it. The class binds nothing
 * itself; callers fill and wire the views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBinding extends BindingBase {

    /**
     * The constructor is positional. When adding a view, keep the field, the parameter and the
     * assignment in the same place in each list.
     */
    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bottomBar;

    public final ConstraintLayout bundlesSection;

    public final ConstraintLayout bottomLayout;

    /**
     * Held as a TabLayout, so callers get tab methods on it, not an icon view.
     */
    public final TabLayout shareIcon;

    /**
     * discountText and caretupper are plain ImageViews, not text views.
     */
    public final ImageView discountText;

    public final ImageView caretupper;

    public final AppCompatImageView thumbImage;

    public final ConstraintLayout reviewSection;

    /**
     * A custom options view; mProductOptions further down is a separate RecyclerView.
     */
    public final OptionsView productOptionView;

    public final ConstraintLayout quantitySection;

    /**
     * The QuantityItemView; the quantity title text is a separate field, productQuantityTitle,
     * further down.
     */
    public final QuantityItemView quantityAmount;

    /**
     * productSizes, mProductOptions, relatedProductsTitle0 and thumbRv are the four RecyclerViews.
     * Each shows nothing until it is given an adapter and a layout manager.
     */
    public final RecyclerView productSizes;

    public final RecyclerView mProductOptions;

    public final RecyclerView relatedProductsTitle0;

    public final RecyclerView thumbRv;

    public final SendCommentCell writeReviewCard;

    /**
     * The three dividers are typed only as View, so only base View calls apply to them without a
     * cast.
     */
    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    /**
     * A text view; descWbvw, an ElmerioWebView declared near the end, is a separate field.
     */
    public final ElmerioTextView descriptionText;

    public final ConstraintLayout thumbLayout;

    public final ConstraintLayout actionsLayout;

    public final ElmerioTextView productRatingLabel;

    public final ElmerioTextView headerButton;

    public final ElmerioTextView headerTitle;

    public final ElmerioTextView headerSubtitle;

    public final ElmerioTextView productPrice;

    /**
     * specsLayout and attributesLayout are LinearLayoutCompat containers; the text fields declared
     * between them are separate views.
     */
    public final LinearLayoutCompat specsLayout;

    public final ElmerioTextView productSpecificationItem;

    public final LinearLayoutCompat attributesLayout;

    public final ElmerioTextView impossibleOrder;

    public final ElmerioTextView productQuantityTitle;

    public final ElmerioTextView productSpecificationText;

    /**
     * The only web view field of the binding.
     */
    public final ElmerioWebView descWbvw;

    public final ConstraintLayout contentLayout;

    /** The fade over a cut description (WebViewRevealRunnable), in the layouts that draw one. */
    public View shadowView;

    /**
     * Takes the binding component first and the root view second, then 36 views, each stored
     * unchanged in the field of the same name. shadowView is not among them.
     */
    public ProductDetailsBinding(Object _bindingComponent, View _root, ConstraintLayout headerLayout, ConstraintLayout bottomBar, ConstraintLayout bundlesSection, ConstraintLayout bottomLayout, TabLayout shareIcon, ImageView discountText, ImageView caretupper, AppCompatImageView thumbImage, ConstraintLayout reviewSection, OptionsView productOptionView, ConstraintLayout quantitySection, QuantityItemView quantityAmount, RecyclerView productSizes, RecyclerView mProductOptions, RecyclerView relatedProductsTitle0, RecyclerView thumbRv, SendCommentCell writeReviewCard, View firstDivider, View secondDivider, View thirdDivider, ElmerioTextView descriptionText, ConstraintLayout thumbLayout, ConstraintLayout actionsLayout, ElmerioTextView productRatingLabel, ElmerioTextView headerButton, ElmerioTextView headerTitle, ElmerioTextView headerSubtitle, ElmerioTextView productPrice, LinearLayoutCompat specsLayout, ElmerioTextView productSpecificationItem, LinearLayoutCompat attributesLayout, ElmerioTextView impossibleOrder, ElmerioTextView productQuantityTitle, ElmerioTextView productSpecificationText, ElmerioWebView descWbvw, ConstraintLayout contentLayout) {
        // BindingBase receives the root first and the component last, the reverse of this
        // constructor's order.
        super(_root, 0, _bindingComponent);
        this.headerLayout = headerLayout;
        this.bottomBar = bottomBar;
        this.bundlesSection = bundlesSection;
        this.bottomLayout = bottomLayout;
        this.shareIcon = shareIcon;
        this.discountText = discountText;
        this.caretupper = caretupper;
        this.thumbImage = thumbImage;
        this.reviewSection = reviewSection;
        this.productOptionView = productOptionView;
        this.quantitySection = quantitySection;
        this.quantityAmount = quantityAmount;
        this.productSizes = productSizes;
        this.mProductOptions = mProductOptions;
        this.relatedProductsTitle0 = relatedProductsTitle0;
        this.thumbRv = thumbRv;
        this.writeReviewCard = writeReviewCard;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.descriptionText = descriptionText;
        this.thumbLayout = thumbLayout;
        this.actionsLayout = actionsLayout;
        this.productRatingLabel = productRatingLabel;
        this.headerButton = headerButton;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.productPrice = productPrice;
        this.specsLayout = specsLayout;
        this.productSpecificationItem = productSpecificationItem;
        this.attributesLayout = attributesLayout;
        this.impossibleOrder = impossibleOrder;
        this.productQuantityTitle = productQuantityTitle;
        this.productSpecificationText = productSpecificationText;
        this.descWbvw = descWbvw;
        this.contentLayout = contentLayout;
    }
}
