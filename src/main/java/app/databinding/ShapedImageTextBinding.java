/*
 * Holds a shapeable image plus title and subtitle text views for subclasses. The constructor
 * passes the root view and lifecycle owner to BindingBase and stores the three views unchanged.
 * ImageWithTitlesBinding rounds this image's corners.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ShapedImageTextBinding extends BindingBase {
    public final ShapeableImageView image;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public static final int bindingLayoutId = 0;

    public ShapedImageTextBinding(Object lifecycleOwner, View view, ShapeableImageView image, ElmerioTextView titleView, ElmerioTextView subtitleView) {
        super(view, 0, lifecycleOwner);
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
