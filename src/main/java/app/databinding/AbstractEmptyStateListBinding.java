/*
 * Base binding for a list screen with tabs, pull-to-refresh, a loading animation and an
 * empty-state view. It holds those view references and a words field, which BlogListBinding reads
 * to title the empty state.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyStateListBinding extends BindingBase {

    public final EmptyStateView emptyState;

    public final LottieAnimationView loadingAnimationView;

    public final RecyclerView recyclerView;

    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    /**
     * Left null until a caller assigns it; BlogListBinding then passes a null title to the empty
     * state instead of failing.
     */
    public LanguageWords mWords;

    public AbstractEmptyStateListBinding(Object obj, View view, EmptyStateView emptyStateView, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, TabLayout tabLayout) {
        super(view, 0, obj);
        this.emptyState = emptyStateView;
        this.loadingAnimationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.refreshLayout = elmerioSwipeToRefreshLayout;
        this.tabLayout = tabLayout;
    }
}
