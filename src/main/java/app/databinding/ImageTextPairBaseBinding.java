/*
 * Holds a root ConstraintLayout, a ShapeableImageView and title and subtitle text views as final
 * fields for subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBaseBinding extends BindingBase {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final com.elmerio.views.widgets.ElmerioTextView subtitleView;
    public final com.elmerio.views.widgets.ElmerioTextView titleView;

    /**
     * Unlike the other bases here, the root view comes first and the binding component last, and
     * title is taken before subtitle. Both texts share a type, so swapping them compiles and puts
     * each view in the other's field.
     */
    public ImageTextPairBaseBinding(View _root,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.google.android.material.imageview.ShapeableImageView imageView,
            com.elmerio.views.widgets.ElmerioTextView titleView,
            com.elmerio.views.widgets.ElmerioTextView subtitleView,
            Object _bindingComponent) {
        // BindingBase still receives root, 0 and component in its own order.
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
