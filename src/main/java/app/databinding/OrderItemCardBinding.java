/*
 * Holds the four views of an order item card: a container, an image and two text views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderItemCardBinding extends BindingBase {

    public final ConstraintLayout container;
    public final ShapeableImageView image;
    public final ElmerioTextView primaryText;
    public final ElmerioTextView secondaryText;

    /**
     * Unlike most bindings here, this takes the root view first and the binding component last.
     * Both go on to BindingBase in its own order: root, zero, component.
     */
    public OrderItemCardBinding(View root, ConstraintLayout container, ShapeableImageView image, ElmerioTextView primaryText, ElmerioTextView secondaryText, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
