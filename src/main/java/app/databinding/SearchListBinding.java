/*
 * Holds the views of a searchable list screen, namely icons, an empty-state view, a search input,
 * a RecyclerView and a swipe-to-refresh container, plus a mutable words field of localized strings
 * that subclass bindings read when they bind.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends BindingBase {
    public static final int INITIAL_FLAGS;

    /**
     * Not final and assigned from outside; it starts as null, and a subclass reads it on its next
     * bind pass.
     */
    public LanguageWords words;
    public final ElmerioIcons icons;
    public final EmptyStateView emptyState;
    public final ElmerioEditText searchInput;
    public final RecyclerView list;
    public final ElmerioSwipeToRefreshLayout refresh;

    static {
        INITIAL_FLAGS = 0;
    }

    public SearchListBinding(Object obj, View view, ElmerioIcons elmerioIcons, EmptyStateView emptyStateView, ElmerioEditText elmerioEditText, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout) {
        super(view, 0, obj);
        this.icons = elmerioIcons;
        this.emptyState = emptyStateView;
        this.searchInput = elmerioEditText;
        this.list = recyclerView;
        this.refresh = elmerioSwipeToRefreshLayout;
    }
}
