/*
 * Holds the four views of an icon-and-label layout as final fields for concrete bindings: a
 * LinearLayout, an icon and two text views. The constructor stores each view it is given and
 * passes the root and binding component to BindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends BindingBase {
    public static final int NONE;
    public final com.elmerio.views.widgets.ElmerioIcons iconView;
    public final com.elmerio.views.widgets.ElmerioTextView subtitleView;
    public final android.widget.LinearLayout rootLayout;
    public final com.elmerio.views.widgets.ElmerioTextView titleView;

    static {
        // NONE is assigned in a static block, so it is not a compile-time constant and other
        // classes read it at run time instead of inlining it.
        NONE = 0;
    }

    public IconLabelBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, ElmerioIcons iconView, ElmerioTextView titleView, ElmerioTextView subtitleView) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
