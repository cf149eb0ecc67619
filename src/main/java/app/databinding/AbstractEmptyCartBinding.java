package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public abstract class AbstractEmptyCartBinding extends androidx.databinding.ViewDataBinding {
    public static final int INITIAL_FLAGS = 0;
    public final CartTotalView cartTotalView;
    public final NewEmptyStateView emptyStateView;
    public final View dividerView;
    public final RecyclerView itemsList;
    public LanguageWords languageWords;
    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public AbstractEmptyCartBinding(Object _bindingComponent, View _root, NewEmptyStateView newEmptyStateView, CartTotalView cartTotalView2, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, View view) {
        super(_root, 0, _bindingComponent);
        this.emptyStateView = newEmptyStateView;
        this.cartTotalView = cartTotalView2;
        this.itemsList = recyclerView;
        this.refreshLayout = elmerioSwipeToRefreshLayout;
        this.dividerView = view;
    }
}
