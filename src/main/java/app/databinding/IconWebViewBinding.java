/*
 * Holds the views of an icon-over-web-view layout (an ElmerioIcons, a ConstraintLayout container
 * and an ElmerioWebView) as final fields, set once in the constructor after BindingBase receives
 * the root, 0 and the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.ViewDataBinding;

public abstract class IconWebViewBinding extends BindingBase {

  public static final int DEFAULT_FLAGS;

  public final ElmerioIcons icons;

  public final ConstraintLayout container;

  public final ElmerioWebView webView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public IconWebViewBinding(final Object bindingComponent,
      final View root, final ElmerioIcons icons,
      final ConstraintLayout container,
      final ElmerioWebView webView) {
    super(root, 0, bindingComponent);
    this.icons = icons;
    this.container = container;
    this.webView = webView;
  }

}
