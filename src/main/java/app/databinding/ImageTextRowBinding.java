/*
 * Holds a container layout, a ShapeableImageView and a title text view for subclasses such as
 * ProfileImageBinding to bind. The constructor stores each reference once and passes the root, 0
 * and the binding component to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final ConstraintLayout container;
    public final ShapeableImageView imageView;
    public final ElmerioTextView titleText;

    public ImageTextRowBinding(Object _bindingComponent, View _root, ConstraintLayout container, ShapeableImageView imageView, ElmerioTextView titleText) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
