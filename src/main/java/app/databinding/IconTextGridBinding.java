/*
 * Base holder for an icon-and-text grid row: it stores six child views in final fields and offers
 * inflate to build a detached row from the icon_text_grid_item layout. The constructor assigns by
 * position, so titleView becomes btnDetails, iconLeft becomes btnOptions and footerView becomes
 * tvIsOpen; a subclass must pass the views in that order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elmerio.R;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextGridBinding extends BindingBase {

  public static final int DEFAULT_FLAGS;

  public final ElmerioTextView btnDetails;

  public final ElmerioIcons btnOptions;

  public final ElmerioIcons iconRight;

  public final ElmerioTextView subtitleView;

  public final ElmerioTextView detailView;

  public final ElmerioTextView tvIsOpen;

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
    this.btnDetails = titleView;
    this.btnOptions = iconLeft;
    this.iconRight = iconRight;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.tvIsOpen = footerView;
  }

  /** A branch row (icon_text_grid_item), not yet attached to a parent. */
  public static IconTextGridBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned binding's root is not added to any
    // view group, and the caller adds it later.
    return DataBindingUtil.inflate(inflater, R.layout.icon_text_grid_item, null, false);
  }

}
