/*
 * Holds the views of a product row: a divider, a shapeable image, a container, a title, a
 * text-with-icon view and a subtitle. Subclasses pass these views in once, through the
 * constructor. The constructor first gives the root and the binding component to BindingBase, then
 * fills the final fields, so the set of views cannot change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding2 extends BindingBase {

    public static final int NONE;

    // Field
    public final View dividerView;
    public final ShapeableImageView imageView;
    public final ConstraintLayout container;
    public final ElmerioTextView titleText;
    public final ElmerioTextWithIconView iconText;
    public final ElmerioTextView subtitleText;

    static {
        NONE = 0;
    }

    // Constructor
    public ProductItemBinding2(Object bindingComponent, View root, View dividerView, ShapeableImageView imageView,
            ConstraintLayout container, ElmerioTextView titleText, ElmerioTextWithIconView iconText,
            ElmerioTextView subtitleText) {
        super(root, 0, bindingComponent);
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.iconText = iconText;
        this.subtitleText = subtitleText;
    }
}
