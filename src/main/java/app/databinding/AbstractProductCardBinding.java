/*
 * Holds the views of a product card: an image, its container, alt text, a name with icon, and
 * texts for price, discount, quantity and relative price. It binds nothing itself;
 * ProductPriceBinding finds the views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductCardBinding extends BindingBase {

    public final ConstraintLayout container;

    public final ElmerioTextView discount;

    public final ShapeableImageView iconImageView;

    public final ElmerioTextView imageAltText;

    public final ElmerioTextView laybayImgText;

    public final ElmerioTextWithIconView productNameTextView;

    public final ElmerioTextView productPriceTextView;

    public final ElmerioTextView productQuantity;

    public final ElmerioTextView productRelativePrice;

    /**
     * Parameter order differs from field order: image, container, alt text, name, price, discount,
     * quantity, the laybayImgText view, then relative price. Callers must follow it exactly, since
     * five parameters share the text view type and a swap would compile.
     */
    public AbstractProductCardBinding(Object obj, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6) {
        super(view, 0, obj);
        this.iconImageView = shapeableImageView;
        this.container = constraintLayout;
        this.imageAltText = elmerioTextView;
        this.productNameTextView = elmerioTextWithIconView;
        this.productPriceTextView = elmerioTextView2;
        this.discount = elmerioTextView3;
        this.productQuantity = elmerioTextView4;
        this.laybayImgText = elmerioTextView5;
        this.productRelativePrice = elmerioTextView6;
    }
}
