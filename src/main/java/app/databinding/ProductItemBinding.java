/*
 * Abstract binding for the product_item layout that holds final references to its 26 views, from
 * the like button and images through price, rating and text lines to a weight and size table. It
 * performs no binding itself. inflate hands the layout to DataBindingUtil and returns the binding
 * the library maps to it, which must be a ProductItemBinding or a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.elmerio.R;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ProductItemBinding extends BindingBase {

    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
    }

    public final LikeButton mLikeButton;
    public final ImageView mImageOne;
    public final ImageView mImageTwo;
    public final LinearLayoutCompat mTagsLayout;
    public final AppCompatImageView mBadgeImage;
    public final ImageView mThumbImage;
    public final ConstraintLayout mContentLayout;
    public final QuantityItemView mQuantityView;
    public final LinearLayout mSizesLayout;
    public final RecyclerView mRecyclerView;
    public final View mDivider;
    public final LinearLayoutCompat mOptionsLayout;
    public final ElmerioTextView mPriceText;
    public final SimpleRatingBar mRatingBar;
    public final ConstraintLayout mRatingLayout;
    public final ElmerioTextView mTitleText;
    public final ElmerioTextView mSubtitleText;
    public final ElmerioTextView mOldPriceText;
    public final ElmerioTextView mDiscountText;
    public final ElmerioTextView mBrandText;
    public final ElmerioTextView mStockText;
    public final ElmerioTextView mSkuText;
    public final ElmerioTextView mWeightText;
    public final ElmerioTextView mSizeText;
    public final ElmerioTextView mNoteText;
    public final WeightAndSizeTableView mWeightTable;

    /**
     * The 26 views are stored in parameter order, which matches the field order. A call with views
     * in the wrong order still compiles whenever the types line up, and runs of same-typed
     * parameters, such as the two ImageViews and the ten ElmerioTextViews from titleText to
     * noteText, make a swap easy to miss.
     */
    public ProductItemBinding(Object bindingComponent, View root,
        LikeButton likeButton, ImageView imageOne,
        ImageView imageTwo, LinearLayoutCompat tagsLayout,
        AppCompatImageView badgeImage, ImageView thumbImage,
        ConstraintLayout contentLayout,
        QuantityItemView quantityView, LinearLayout sizesLayout,
        RecyclerView recyclerView, View divider,
        LinearLayoutCompat optionsLayout,
        ElmerioTextView priceText, SimpleRatingBar ratingBar,
        ConstraintLayout ratingLayout,
        ElmerioTextView titleText, ElmerioTextView subtitleText,
        ElmerioTextView oldPriceText, ElmerioTextView discountText,
        ElmerioTextView brandText, ElmerioTextView stockText,
        ElmerioTextView skuText, ElmerioTextView weightText,
        ElmerioTextView sizeText, ElmerioTextView noteText,
        WeightAndSizeTableView weightTable) {
        super(root, 0, bindingComponent);
        this.mLikeButton = likeButton;
        this.mImageOne = imageOne;
        this.mImageTwo = imageTwo;
        this.mTagsLayout = tagsLayout;
        this.mBadgeImage = badgeImage;
        this.mThumbImage = thumbImage;
        this.mContentLayout = contentLayout;
        this.mQuantityView = quantityView;
        this.mSizesLayout = sizesLayout;
        this.mRecyclerView = recyclerView;
        this.mDivider = divider;
        this.mOptionsLayout = optionsLayout;
        this.mPriceText = priceText;
        this.mRatingBar = ratingBar;
        this.mRatingLayout = ratingLayout;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mOldPriceText = oldPriceText;
        this.mDiscountText = discountText;
        this.mBrandText = brandText;
        this.mStockText = stockText;
        this.mSkuText = skuText;
        this.mWeightText = weightText;
        this.mSizeText = sizeText;
        this.mNoteText = noteText;
        this.mWeightTable = weightTable;
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to ProductItemBinding at this return. When attachToParent is true the
        // inflated root is added to parent; otherwise parent only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.product_item, parent, attachToParent);
    }
}
