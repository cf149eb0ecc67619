/*
 * Holds the views of an offer image layout: a shapeable image, a container, a text-with-icon view
 * and a title text. The constructor hands the root and the binding component to BindingBase, then
 * stores each view in a final field. Subclasses such as OfferImageItemBinding can then expose
 * these views without further lookups.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class OfferImageBinding extends BindingBase {

    public static final int NONE;

    // Field
    public final ShapeableImageView imageView;
    public final ConstraintLayout container;
    public final ElmerioTextWithIconView iconText;
    public final ElmerioTextView titleText;

    static {
        NONE = 0;
    }

    // Constructor
    public OfferImageBinding(Object bindingComponent, View root, ShapeableImageView imageView,
            ConstraintLayout container, ElmerioTextWithIconView iconText, ElmerioTextView titleText) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.container = container;
        this.iconText = iconText;
        this.titleText = titleText;
    }
}
