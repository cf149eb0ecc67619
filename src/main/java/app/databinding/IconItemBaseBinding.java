/*
 * Holds an item made of an icon view, an image view, a label and their enclosing constraint
 * layout, each as a final public field set once in the constructor. It binds no model and adds no
 * logic: a subclass passes the views, and BindingBase receives the root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconItemBaseBinding extends BindingBase {

    public static final int NONE = 0;

    public final ElmerioIcons iconView;

    public final AppCompatImageView imageView;

    public final ConstraintLayout contentLayout;

    public final ElmerioTextView labelView;

    public IconItemBaseBinding(Object _bindingComponent, View _root, ElmerioIcons iconView, AppCompatImageView imageView, ConstraintLayout contentLayout, ElmerioTextView labelView) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
    }

}
