/*
 * Abstract holder for a list layout with an empty-state view, a loading animation, a recycler view
 * and a swipe-to-refresh layout, all fixed at construction. languageWords is the one mutable
 * field. It stays null until something assigns it, and nothing in this class reads it.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyListBinding extends BindingBase {
    public static final int UNSET = 0;
    public final EmptyStateView emptyState;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public LanguageWords languageWords;

    public EmptyListBinding(Object bindingComponent, View root, EmptyStateView emptyState, LottieAnimationView loadingAnimation, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout refreshLayout) {
        super(root, 0, bindingComponent);
        this.emptyState = emptyState;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
