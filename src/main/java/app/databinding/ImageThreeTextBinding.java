/*
 * Holds a ShapeableImageView and three text views (title, subtitle, price) of an
 * image-with-three-texts row as final fields. The constructor forwards the root, 0 and the binding
 * component to BindingBase, then stores the views in parameter order, so callers decide which text
 * view fills each role.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageThreeTextBinding extends BindingBase {

  public static final int DEFAULT_FLAGS;

  public final ShapeableImageView photoView;

  public final ElmerioTextView titleView;

  public final ElmerioTextView subtitleView;

  public final ElmerioTextView priceView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ImageThreeTextBinding(final Object bindingComponent,
      final View root,
      final ShapeableImageView photoView,
      final ElmerioTextView titleView,
      final ElmerioTextView subtitleView,
      final ElmerioTextView priceView) {
    super(root, 0, bindingComponent);
    this.photoView = photoView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

}
