/*
 * Abstract holder for five views of an item layout: a button, a shapeable image, a linear layout
 * and two text views, all received through the constructor and kept in final fields. It declares
 * no bound data of its own.
 */
package app.databinding;

import android.view.View;

public abstract class BaseItemBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    public final com.elmerio.views.widgets.ElmerioButtonView button;
    public final com.google.android.material.imageview.ShapeableImageView image;
    public final android.widget.LinearLayout layout;
    public final com.elmerio.views.widgets.ElmerioTextView title;
    public final com.elmerio.views.widgets.ElmerioTextView subtitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseItemBinding(Object bindingComponent, View root
        , com.elmerio.views.widgets.ElmerioButtonView button, com.google.android.material.imageview.ShapeableImageView image, android.widget.LinearLayout layout
        , com.elmerio.views.widgets.ElmerioTextView title, com.elmerio.views.widgets.ElmerioTextView subtitle
        ) {
        // The literal 0 handed to the base class equals LOCAL_FIELD_COUNT; root and
        // bindingComponent are passed on unchanged.
        super(root, 0, bindingComponent);
        this.button = button;
        this.image = image;
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
    }

}
