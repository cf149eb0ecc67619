/*
 * Holds a RecyclerView, a LinearLayoutCompat container and a title text view as final fields that
 * subclasses such as LinearListBinding supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearRecyclerBaseBinding extends BindingBase {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.LinearLayoutCompat listContainer;
    public final com.elmerio.views.widgets.ElmerioTextView titleView;

    /**
     * The order is container, recycler, title; all three types differ, so a mix-up fails to
     * compile.
     */
    public LinearRecyclerBaseBinding(Object _bindingComponent, View _root,
            androidx.appcompat.widget.LinearLayoutCompat listContainer,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.elmerio.views.widgets.ElmerioTextView titleView) {
        super(_root, 0, _bindingComponent);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
