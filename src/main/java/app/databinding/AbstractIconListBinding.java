/*
 * Holds an icons view, a recycler list and a title text view for an icon list layout. The
 * constructor stores them once from views a subclass maps out of the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractIconListBinding extends BindingBase {
    public static final int INITIAL_FLAGS = 0;
    public final ElmerioIcons icons;
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleView;

    public AbstractIconListBinding(Object _bindingComponent, View _root, ElmerioIcons iconsParam, RecyclerView recyclerView, ElmerioTextView titleView) {
        super(_root, 0, _bindingComponent);
        this.icons = iconsParam;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
