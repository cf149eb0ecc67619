/*
 * Holds a screen built from a toolbar view, a swipe-to-refresh layout, a RecyclerView and two
 * frame containers, one top and one content. Each view is a final public field assigned once in
 * the constructor, and BindingBase receives the root and binding component. There is no model or
 * rebind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBaseBinding extends BindingBase {

    public static final int NONE = 0;

    public final FrameLayout contentContainer;

    public final FrameLayout topContainer;

    public final RecyclerView recyclerView;

    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public final CustomToolbarView toolbarView;

    public ToolbarLayoutBaseBinding(Object _bindingComponent, View _root, FrameLayout topContainer, FrameLayout contentContainer, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout refreshLayout, CustomToolbarView toolbarView) {
        super(_root, 0, _bindingComponent);
        this.topContainer = topContainer;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarView = toolbarView;
    }

}
