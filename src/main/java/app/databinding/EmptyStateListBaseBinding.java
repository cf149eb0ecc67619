/*
 * Holds five views of a list screen with a loading animation, a pull-to-refresh layout, a
 * RecyclerView and an empty-state view, for subclasses that do the binding. The constructor stores
 * each view in a final field. The parameter names differ from the field names: loadingAnimation
 * becomes lottieView and pullToRefresh becomes refreshLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the data binding.
 */
public abstract class EmptyStateListBaseBinding extends BindingBase {

    public static final int defaultId;

    public final com.elmerio.views.NewEmptyStateView emptyState;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.constraintlayout.widget.ConstraintLayout lnrMain;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout refreshLayout;

    static {
        defaultId = 0;
    }

    /**
     * Callers must pass the views in this parameter order (animation, layout, list, refresh, empty
     * state), which differs from the field declaration order.
     */
    public EmptyStateListBaseBinding(Object _bindingComponent, View root,
                                     LottieAnimationView loadingAnimation,
                                     ConstraintLayout lnrMain,
                                     RecyclerView listView,
                                     ElmerioSwipeToRefreshLayout pullToRefresh,
                                     NewEmptyStateView emptyState) {
        // Like the other base bindings here, this passes 0 as the second BindingBase argument,
        // next to the root and component.
        super(root, 0, _bindingComponent);
        this.lottieView = loadingAnimation;
        this.lnrMain = lnrMain;
        this.listView = listView;
        this.refreshLayout = pullToRefresh;
        this.emptyState = emptyState;

    }
}
