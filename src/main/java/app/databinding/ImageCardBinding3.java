/*
 * Keeps references to seven views of an image card in final fields: several image views, a line
 * view, a shaped image, an ElmerioIcons and a text view. The constructor passes the root and
 * binding component to BindingBase with 0 in the middle, then stores each view as given, with no
 * null checks. Subclasses decide what to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ImageCardBinding3 extends BindingBase {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public ImageCardBinding3(Object _bindingComponent, View _root,
        ImageView food_search_icon,
        ImageView imageView2, View line2, ShapeableImageView newView,
        ElmerioIcons top_icon, ImageView topIcon, ElmerioTextView ui_icon) {
        super(_root, 0, _bindingComponent);
        this.food_search_icon = food_search_icon;
        this.imageView2 = imageView2;
        this.line2 = line2;
        this.newView = newView;
        this.top_icon = top_icon;
        this.topIcon = topIcon;
        this.ui_icon = ui_icon;
    }
    public final ImageView food_search_icon;
    public final ImageView imageView2;
    public final View line2;
    public final ShapeableImageView newView;
    public final ElmerioIcons top_icon;
    public final ImageView topIcon;
    public final ElmerioTextView ui_icon;
}
