/*
 * Declares the views of an order rating layout as final fields, together with the mProduct and
 * mWords variables. The views are a comment input, a rating icon, a product image, two
 * ConstraintLayouts, a SimpleRatingBar and three text views. The constructor stores the nine views
 * it receives and passes the root and binding component to BindingBase. Unlike the other base
 * bindings here, it declares no NONE constant.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderRatingBinding extends BindingBase {
    public final com.elmerio.views.widgets.ElmerioEditText commentInput;
    public final ConstraintLayout endLayout;
    public final com.elmerio.views.widgets.ElmerioIcons ratingIcon;
    /**
     * mProduct, like mWords below, is a public field that the constructor leaves null, and
     * assigning either one sets no dirty bit in this class.
     */
    public OrderDetailsRating.RatingProductModel mProduct;
    public final com.google.android.material.imageview.ShapeableImageView productImage;
    public final SimpleRatingBar ratingBar;
    public LanguageWords mWords;
    public final com.elmerio.views.widgets.ElmerioTextView titleText;
    public final com.elmerio.views.widgets.ElmerioTextView subtitleText;
    public final androidx.constraintlayout.widget.ConstraintLayout startLayout;
    public final com.elmerio.views.widgets.ElmerioTextView actionText;

    public OrderRatingBinding(Object _bindingComponent, View _root, ElmerioEditText commentInput, ElmerioIcons ratingIcon, ShapeableImageView productImage, ConstraintLayout startLayout, ConstraintLayout endLayout, SimpleRatingBar ratingBar, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView actionText) {
        super(_root, 0, _bindingComponent);
        this.commentInput = commentInput;
        this.ratingIcon = ratingIcon;
        this.productImage = productImage;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
