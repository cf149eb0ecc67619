/*
 * Holds a product price section: price and action layouts, an action button, rating, review, badge
 * and subtitle texts, four icon-with-text rows, a total, and coupon, exchange-points and quote
 * texts. All sixteen views are final public fields assigned once in the constructor. The
 * language-words field is left for subclasses to bind, and no rebind logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductPriceBaseBinding extends BindingBase {

    public static final int NONE = 0;

    public final ElmerioButtonView actionButton;

    public final ConstraintLayout actionLayout;

    public final ElmerioTextView badgeView;

    public final ElmerioTextWithIconView firstIconText;

    public final ElmerioTextWithIconView fourthIconText;

    public final ElmerioTextWithIconView totalView;

    public final ElmerioTextView exchangePointsView;

    public final ConstraintLayout priceLayout;

    public final ElmerioTextView haveCouponView;

    public final ElmerioTextView ratingView;

    public final ElmerioTextView reviewView;

    public final ElmerioTextWithIconView secondIconText;

    public final ElmerioTextWithIconView thirdIconText;

    public final ElmerioTextView subtitleView;

    public final ElmerioTextView requestQuoteView;

    public final ElmerioTextView deleteCouponView;

    /**
     * Public, non-final and without a setter here, so assigning it directly requests no rebind.
     */
    public LanguageWords mLanguageWords;

    /**
     * Parameters come in layout order, which differs from field order. Eight are ElmerioTextView
     * and five are ElmerioTextWithIconView, so a misordered subclass call still compiles.
     */
    public ProductPriceBaseBinding(Object _bindingComponent, View _root, ElmerioButtonView actionButton, ElmerioTextView haveCouponView, ElmerioTextView exchangePointsView, ElmerioTextView deleteCouponView, ElmerioTextView requestQuoteView, ConstraintLayout priceLayout, ConstraintLayout actionLayout, ElmerioTextWithIconView firstIconText, ElmerioTextWithIconView secondIconText, ElmerioTextView subtitleView, ElmerioTextView ratingView, ElmerioTextView reviewView, ElmerioTextWithIconView thirdIconText, ElmerioTextWithIconView fourthIconText, ElmerioTextView badgeView, ElmerioTextWithIconView totalView) {
        super(_root, 0, _bindingComponent);
        this.actionButton = actionButton;
        this.haveCouponView = haveCouponView;
        this.exchangePointsView = exchangePointsView;
        this.deleteCouponView = deleteCouponView;
        this.requestQuoteView = requestQuoteView;
        this.priceLayout = priceLayout;
        this.actionLayout = actionLayout;
        this.firstIconText = firstIconText;
        this.secondIconText = secondIconText;
        this.subtitleView = subtitleView;
        this.ratingView = ratingView;
        this.reviewView = reviewView;
        this.thirdIconText = thirdIconText;
        this.fourthIconText = fourthIconText;
        this.badgeView = badgeView;
        this.totalView = totalView;
    }

}
