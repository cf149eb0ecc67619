/*
 * Holds an image, a ConstraintLayout container, a RecyclerView and a title text view as final
 * fields of an image-and-text list layout. The constructor hands the root, 0 and the binding
 * component to BindingBase, then stores each view as passed, so subclasses fix which view goes
 * where.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextListBinding extends BindingBase {

    public static final int DEFAULT_FLAGS;

    public final ImageView imageView;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final ElmerioTextView titleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ImageTextListBinding(Object bindingComponent, View root,
        ImageView imageView,
        ConstraintLayout container,
        RecyclerView recyclerView,
        ElmerioTextView titleView
    ) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
