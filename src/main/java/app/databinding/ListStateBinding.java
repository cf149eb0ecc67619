/*
 * Holds the views of a list screen as final fields: a Lottie animation view, an empty-state view,
 * a RecyclerView, a ShimmerFrameLayout and a swipe-to-refresh layout. Subclasses pass the views
 * they collect to the constructor, which stores each one and hands the root and binding component
 * to BindingBase. The class keeps no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListStateBinding extends BindingBase {
    public static final int NONE;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final com.elmerio.views.NewEmptyStateView emptyStateView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout refreshLayout;

    static {
        // NONE is set in a static block, so it is read at run time rather than inlined as a
        // constant.
        NONE = 0;
    }

    public ListStateBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, NewEmptyStateView emptyStateView, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, ElmerioSwipeToRefreshLayout refreshLayout) {
        super(_root, 0, _bindingComponent);
        this.animationView = animationView;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
    }
}
