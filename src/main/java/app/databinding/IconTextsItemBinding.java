/*
 * Holds the views of an item with an icon and three text views (title, subtitle and value) inside
 * a constraint layout. The constructor takes the layout before the icon and the binding component
 * last. It hands the root view and that component to BindingBase and stores every view unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class IconTextsItemBinding extends BindingBase {
    public final ElmerioIcons imageView;
    public final ConstraintLayout layout;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView valueView;
    public static final int bindingLayoutId = 0;

    public IconTextsItemBinding(View view, ConstraintLayout constraintLayout, ElmerioIcons imageView, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView valueView, Object bindingComponent) {
        super(view, 0, bindingComponent);
        this.imageView = imageView;
        this.layout = constraintLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
