/*
 * Holds the views of an order-details row: a root layout, an icon and three texts for title,
 * subtitle and price. The constructor passes 0 to BindingBase, matching LOCAL_FIELD_COUNT, and
 * stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailsBaseBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final ElmerioIcons iconView;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView priceText;

    /**
     * bindingComponent is the last argument here, after root and the five views, unlike the
     * sibling bases that take it first.
     */
    public OrderDetailsBaseBinding(View root, ConstraintLayout rootLayout, ElmerioIcons iconView,
            ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView priceText, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
