/*
 * Handles like and unlike taps for a product shown in a carousel holder. A like passes the product
 * id and true to the holder's optional click callback, sets the product's favorite status, and
 * logs an add-to-wishlist analytics event. For a logged-out user it then resets the favorite
 * status and the alternate like button to false. An unlike clears the status first and then passes
 * false to the same callback.
 */
package app.product;

import app.like.LikeActionCallback;

import com.like.LikeButton;
import com.elmerio.models.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselLikeAltAction implements LikeActionCallback {
    public final ProductCarouselHolder holder;
    public final Product product;

    public CarouselLikeAltAction(ProductCarouselHolder productCarouselHolder, Product product) {
        this.holder = productCarouselHolder;
        this.product = product;
    }

    @Override
    public void onLikeClicked() {
        ProductCarouselHolder productCarouselHolder = this.holder;
        Function2<Long, Boolean, Unit> argOnBtnLikeClick = productCarouselHolder.getArgOnBtnLikeClick$app_automation_appRelease();
        Product product = this.product;
        // The callback may be unset; the model update and analytics below still run.
        if (argOnBtnLikeClick != null) {
            argOnBtnLikeClick.invoke(product.getId(), Boolean.TRUE);
        }
        Product.Favorite favorite2 = product.getFavorite();
        if (favorite2 != null) {
            favorite2.setStatus(Boolean.TRUE);
        }
        productCarouselHolder.getAnalyticsEvents().logAddToWishlist(product, productCarouselHolder.getContext());
        // This reset comes after the callback and analytics call, so both have already fired for a
        // logged-out user.
        if (!productCarouselHolder.getUserShare().isLoggedIn()) {
            Product.Favorite favorite = product.getFavorite();
            if (favorite != null) {
                favorite.setStatus(Boolean.FALSE);
            }
            LikeButton likeButton = productCarouselHolder.alternateLikeButton;
            if (likeButton != null) {
                likeButton.setLiked(Boolean.FALSE);
            }
        }
    }

    @Override
    public void onUnlikeClicked() {
        Product product = this.product;
        Product.Favorite favorite = product.getFavorite();
        if (favorite != null) {
            favorite.setStatus(Boolean.FALSE);
        }
        Function2 argOnBtnLikeClick = this.holder.getArgOnBtnLikeClick$app_automation_appRelease();
        if (argOnBtnLikeClick != null) {
            argOnBtnLikeClick.invoke(product.getId(), Boolean.FALSE);
        }
    }
}
