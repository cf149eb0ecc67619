/*
 * Gives the cart screen's views one typed home: empty-state panel, totals view, item list, refresh
 * layout and divider. It also carries the LanguageWords that a subclass reads when it binds text.
 * Instances come either from a subclass constructor or from inflate, which inflates the empty_cart
 * layout through DataBindingUtil and returns the binding made for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.R;

public abstract class AbstractEmptyCartBinding extends BindingBase {
    public static final int INITIAL_FLAGS = 0;
    public final CartTotalView cartTotalView;
    public final NewEmptyStateView emptyStateView;
    public final View dividerView;
    public final RecyclerView itemsList;
    /**
     * Not final: a subclass reads it fresh on each executeBindings pass, and assigning the field
     * directly does not itself request a rebind.
     */
    public LanguageWords languageWords;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    /** The cart's loading indicator: its pull-to-refresh layout. */
    public final View loadingView;

    public AbstractEmptyCartBinding(Object _bindingComponent, View _root, NewEmptyStateView newEmptyStateView, CartTotalView cartTotalView2, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, View view) {
        super(_root, 0, _bindingComponent);
        this.emptyStateView = newEmptyStateView;
        this.cartTotalView = cartTotalView2;
        this.itemsList = recyclerView;
        this.refreshLayout = elmerioSwipeToRefreshLayout;
        this.dividerView = view;
        this.loadingView = elmerioSwipeToRefreshLayout;
    }

    // the data-binding compiler's inflate, dropped by R8
    public static AbstractEmptyCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the new view is added to parent; the result is cast to this
        // type through the generic return of DataBindingUtil.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.empty_cart, parent, attachToParent);
    }
}
