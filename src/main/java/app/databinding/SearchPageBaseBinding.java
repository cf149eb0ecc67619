/*
 * Holds the views of a search page (animation, empty state, search input, list, refresh layout,
 * tab view) and the LanguageWords from which SearchBrandsBinding reads its title and hint. The
 * constructor passes 0, matching LOCAL_FIELD_COUNT, to BindingBase and stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchPageBaseBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final LottieAnimationView animationView;
    public final EmptyStateView emptyStateView;
    public final ElmerioEditText inputText;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final TabView tabView;
    /**
     * Writing this field alone triggers nothing; new strings appear only on a later binding pass.
     */
    public LanguageWords mLanguageWords;

    /**
     * The view arguments come in a different order from the fields: empty state, input, animation,
     * list, refresh layout, tab view.
     */
    public SearchPageBaseBinding(Object bindingComponent, View root, EmptyStateView emptyStateView,
            ElmerioEditText inputText, LottieAnimationView animationView, RecyclerView recyclerView,
            ElmerioSwipeToRefreshLayout refreshLayout, TabView tabView) {
        super(root, 0, bindingComponent);
        this.emptyStateView = emptyStateView;
        this.inputText = inputText;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabView = tabView;
    }
}
