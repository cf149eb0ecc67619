/*
 * Holds the views of one row layout as final public fields: an image, a constraint layout, two
 * text views, a text-with-icon view and another text view. The constructor sets them once, and a
 * static inflate builds a binding from a layout resource. This class only stores references;
 * subclasses decide what is bound.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class AvatarRowBinding extends BindingBase {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public AvatarRowBinding(Object _bindingComponent, View _root,
        ShapeableImageView imageView18,
        ConstraintLayout layout, ElmerioTextView title,
        ElmerioTextWithIconView ty_price, ElmerioTextView ui_icon,
        ElmerioTextView ui_icon4) {
        // BindingBase receives the root and binding component, with 0 as the middle argument. The
        // view fields are stored afterwards without checks, so a null passed in stays null.
        super(_root, 0, _bindingComponent);
        this.imageView18 = imageView18;
        this.layout = layout;
        this.title = title;
        this.ty_price = ty_price;
        this.ui_icon = ui_icon;
        this.ui_icon4 = ui_icon4;
    }
    public final ShapeableImageView imageView18;
    public final ConstraintLayout layout;
    public final ElmerioTextView title;
    public final ElmerioTextWithIconView ty_price;
    public final ElmerioTextView ui_icon;
    public final ElmerioTextView ui_icon4;

    // the data-binding compiler's inflate, dropped by R8
    public static AvatarRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding registered for the layout, and the generic
        // return casts it to AvatarRowBinding, so a layout bound to another class fails here with
        // ClassCastException. When attachToParent is true, the inflated view is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.shaped_image_2, parent, attachToParent);
    }
}
