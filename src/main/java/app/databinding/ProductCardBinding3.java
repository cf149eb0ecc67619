/*
 * Abstract holder for a card's nine views (two images, a container and six text views), each
 * stored once in a final field. ProductInfoBinding supplies them from its slot array and applies
 * the styling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding3 extends BindingBase {
    public static final int UNSET = 0;
    public final ConstraintLayout container;
    public final ShapeableImageView thumbnail;
    public final ElmerioTextView brandText;
    public final ElmerioTextView priceText;
    public final ElmerioTextView oldPriceText;
    public final ImageView productImage;
    public final ElmerioTextView ratingText;
    public final ElmerioTextView discountText;
    public final ElmerioTextView titleText;

    /**
     * The parameter order is image, thumbnail, container, title, price, old price, discount,
     * rating, brand, which differs from the field declaration order. ProductInfoBinding's casts
     * follow this parameter order, so reordering either one breaks the slot mapping.
     */
    public ProductCardBinding3(
        Object bindingComponent,
        View root,
        ImageView productImage,
        ShapeableImageView thumbnail,
        ConstraintLayout container,
        ElmerioTextView titleText,
        ElmerioTextView priceText,
        ElmerioTextView oldPriceText,
        ElmerioTextView discountText,
        ElmerioTextView ratingText,
        ElmerioTextView brandText
    ) {
        super(root, 0, bindingComponent);
        this.productImage = productImage;
        this.thumbnail = thumbnail;
        this.container = container;
        this.titleText = titleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.brandText = brandText;
    }
}
