/*
 * Holds the views of a product card as public final fields. These cover an icon, an image, a tag
 * list and a tag view, a quantity control, and layouts for the card, badges, price and actions.
 * There is also a divider and text views for name, brand, code, prices, discount, stock, rating
 * and reviews. The constructor passes the root view and lifecycle owner to BindingBase and then
 * stores each of the twenty-two views exactly as passed, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class ProductCardBinding5 extends BindingBase {
    public final ElmerioIcons icon;
    public final ConstraintLayout layout;
    public final LinearLayout badgeLayout;
    public final ShapeableImageView imageView;
    /**
     * Typed as a plain View, so only generic view methods are available on the divider without a
     * cast.
     */
    public final View divider;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout actionLayout;
    public final QuantityItemView quantityView;
    public final RecyclerView tagsRecyclerView;
    public final TagView tagView;
    public final ElmerioTextView nameView;
    /**
     * Discount and stock use the text-with-icon widget, not the plain text view type used by the
     * price, name and label fields.
     */
    public final ElmerioTextWithIconView discountView;
    public final ElmerioTextView oldPriceView;
    public final ElmerioTextView priceView;
    public final ElmerioTextView salePriceView;
    public final ElmerioTextView ratingView;
    public final ElmerioTextView reviewView;
    public final ElmerioTextWithIconView stockView;
    public final ElmerioTextView brandView;
    /**
     * Short name and subtitle use the auto-text-size widget, unlike the other text fields.
     */
    public final ElmerioAutoTextSizeView shortNameView;
    public final ElmerioTextView codeView;
    public final ElmerioAutoTextSizeView subtitleView;
    public static final int bindingLayoutId = 0;

    /**
     * Parameters follow the field order one to one, so any caller passing views by position must
     * keep exactly this order.
     */
    public ProductCardBinding5(Object lifecycleOwner, View view, ElmerioIcons icon, ConstraintLayout layout, LinearLayout badgeLayout, ShapeableImageView imageView, View divider, ConstraintLayout priceLayout, ConstraintLayout actionLayout, QuantityItemView quantityView, RecyclerView tagsRecyclerView, TagView tagView, ElmerioTextView nameView, ElmerioTextWithIconView discountView, ElmerioTextView oldPriceView, ElmerioTextView priceView, ElmerioTextView salePriceView, ElmerioTextView ratingView, ElmerioTextView reviewView, ElmerioTextWithIconView stockView, ElmerioTextView brandView, ElmerioAutoTextSizeView shortNameView, ElmerioTextView codeView, ElmerioAutoTextSizeView subtitleView) {
        super(view, 0, lifecycleOwner);
        this.icon = icon;
        this.layout = layout;
        this.badgeLayout = badgeLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.priceLayout = priceLayout;
        this.actionLayout = actionLayout;
        this.quantityView = quantityView;
        this.tagsRecyclerView = tagsRecyclerView;
        this.tagView = tagView;
        this.nameView = nameView;
        this.discountView = discountView;
        this.oldPriceView = oldPriceView;
        this.priceView = priceView;
        this.salePriceView = salePriceView;
        this.ratingView = ratingView;
        this.reviewView = reviewView;
        this.stockView = stockView;
        this.brandView = brandView;
        this.shortNameView = shortNameView;
        this.codeView = codeView;
        this.subtitleView = subtitleView;
    }
}
