/*
 * Keeps the views of a product card in final fields: a badge image, two constraint layouts, a
 * recycler, a line view and four text views. The constructor gives BindingBase the root and
 * binding component with 0 in the middle, then stores each view as passed, without checks.
 * ProductCardBindingImpl reads contentLayout and details when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ProductCardBinding4 extends BindingBase {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public ProductCardBinding4(Object _bindingComponent, View _root,
        ImageView badge, ConstraintLayout contentLayout,
        ConstraintLayout details, RecyclerView end, View line1,
        ElmerioTextView subtitle, ElmerioTextView title, ElmerioTextView ty_price,
        ElmerioTextView ui_icon) {
        super(_root, 0, _bindingComponent);
        this.badge = badge;
        this.contentLayout = contentLayout;
        this.details = details;
        this.end = end;
        this.line1 = line1;
        this.subtitle = subtitle;
        this.title = title;
        this.ty_price = ty_price;
        this.ui_icon = ui_icon;
    }
    public final ImageView badge;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout details;
    public final RecyclerView end;
    public final View line1;
    public final ElmerioTextView subtitle;
    public final ElmerioTextView title;
    public final ElmerioTextView ty_price;
    public final ElmerioTextView ui_icon;
}
