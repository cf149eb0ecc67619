/*
 * Holds an icons view and three text views, title, subtitle and price, for a text-and-icon layout.
 * Unlike its siblings, the constructor takes the root first and the binding component last.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractTextIconBinding extends BindingBase {
    public static final int INITIAL_FLAGS = 0;
    public final ElmerioIcons icons;
    public final ElmerioTextView priceView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView titleView;

    /**
     * The three ElmerioTextView arguments go to title, subtitle and price in that order.
     */
    public AbstractTextIconBinding(View root, ElmerioIcons iconsParam, ElmerioTextView titleView2, ElmerioTextView subtitleView2, ElmerioTextView priceView2, Object _bindingComponent) {
        super(root, 0, _bindingComponent);
        this.titleView = titleView2;
        this.icons = iconsParam;
        this.subtitleView = subtitleView2;
        this.priceView = priceView2;
    }
}
