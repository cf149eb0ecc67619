/*
 * Holds the views of a search field layout: a title, an edit text, an icon, a shapeable image and
 * a container. The constructor takes the root first and the binding component last, an order that
 * differs from the sibling bindings and that subclasses must match. It forwards both values to
 * BindingBase before setting the final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends BindingBase {

    public static final int NONE;

    // Field
    public final ElmerioTextView titleText;
    public final ElmerioEditText searchField;
    public final ElmerioIcons icons;
    public final ShapeableImageView imageView;
    public final ConstraintLayout container;

    static {
        NONE = 0;
    }

    // Constructor
    public SearchFieldBinding(View root, ConstraintLayout container, ShapeableImageView imageView,
            ElmerioEditText searchField, ElmerioIcons icons, ElmerioTextView titleText, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.searchField = searchField;
        this.icons = icons;
        this.imageView = imageView;
        this.container = container;
    }
}
