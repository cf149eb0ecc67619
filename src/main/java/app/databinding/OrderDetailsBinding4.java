/*
 * Holds the views of an order details block as final public fields: a linear container, two
 * constraint layouts and nine text views. The constructor hands the root and binding component to
 * BindingBase with 0 in the middle, then stores each view reference exactly as passed, with no
 * null checks. The fields cannot change afterwards, and this class binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class OrderDetailsBinding4 extends BindingBase {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public OrderDetailsBinding4(Object _bindingComponent, View _root,
        LinearLayoutCompat container,
        ConstraintLayout detailsLayout, ConstraintLayout expandedLayout,
        ElmerioTextView label, ElmerioTextView status, ElmerioTextView subtitle,
        ElmerioTextView ty_price, ElmerioTextView ui_icon, ElmerioTextView ui_icon2,
        ElmerioTextView ui_icon3, ElmerioTextView ui_icon4, ElmerioTextView value) {
        // BindingBase gets its arguments before any field here is assigned, so the view fields are
        // still null while the BindingBase constructor runs.
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.detailsLayout = detailsLayout;
        this.expandedLayout = expandedLayout;
        this.label = label;
        this.status = status;
        this.subtitle = subtitle;
        this.ty_price = ty_price;
        this.ui_icon = ui_icon;
        this.ui_icon2 = ui_icon2;
        this.ui_icon3 = ui_icon3;
        this.ui_icon4 = ui_icon4;
        this.value = value;
    }
    public final LinearLayoutCompat container;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout expandedLayout;
    public final ElmerioTextView label;
    public final ElmerioTextView status;
    public final ElmerioTextView subtitle;
    public final ElmerioTextView ty_price;
    public final ElmerioTextView ui_icon;
    public final ElmerioTextView ui_icon2;
    public final ElmerioTextView ui_icon3;
    public final ElmerioTextView ui_icon4;
    public final ElmerioTextView value;
}
