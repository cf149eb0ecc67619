/*
 * Holds a ShapeableImageView, an AppCompatImageView, a plain ImageView and the root
 * ConstraintLayout as final fields for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeableImageBaseBinding extends BindingBase {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView badgeView;
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final android.widget.ImageView iconView;

    /**
     * Arguments run image, badge, icon, root. An AppCompatImageView is also an ImageView, so
     * passing the badge where iconView is expected compiles.
     */
    public ShapeableImageBaseBinding(Object _bindingComponent, View _root,
            com.google.android.material.imageview.ShapeableImageView imageView,
            androidx.appcompat.widget.AppCompatImageView badgeView,
            android.widget.ImageView iconView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
