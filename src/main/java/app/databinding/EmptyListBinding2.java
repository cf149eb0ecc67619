/*
 * Stores the views of a list screen as final fields set once in the constructor: an empty state, a
 * recycler, a swipe-to-refresh layout and a container. It also has a mutable words field, and
 * subclasses read these fields when binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public abstract class EmptyListBinding2 extends BindingBase {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public EmptyListBinding2(Object _bindingComponent, View _root,
        NewEmptyStateView emptyState,
        RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeRefresh,
        ConstraintLayout viewContainer) {
        super(_root, 0, _bindingComponent);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewContainer = viewContainer;
    }
    public final NewEmptyStateView emptyState;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final ConstraintLayout viewContainer;
    /**
     * The constructor does not set this field, so it is null until assigned; it is public and can
     * be replaced at any time.
     */
    public LanguageWords words;
}
