package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextGridBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  public final ElmerioTextView titleView;

  public final ElmerioIcons iconLeft;

  public final ElmerioIcons iconRight;

  public final ElmerioTextView subtitleView;

  public final ElmerioTextView detailView;

  public final ElmerioTextView footerView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public IconTextGridBinding(final Object bindingComponent,
      final View root, final ElmerioTextView titleView,
      final ElmerioIcons iconLeft,
      final ElmerioIcons iconRight,
      final ElmerioTextView subtitleView,
      final ElmerioTextView detailView,
      final ElmerioTextView footerView) {
    super(root, 0, bindingComponent);
    this.titleView = titleView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.footerView = footerView;
  }

}
