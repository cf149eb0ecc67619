/*
 * Holds the views of a search screen as final fields: an empty state, a guideline, layouts, two
 * recyclers, a search sheet, a refresh layout and tabs. It also has a mutable words object. The
 * constructor passes the root and binding component to BindingBase with 0 in the middle and stores
 * each view as given, and SearchFragmentBindingImpl reads words and the views when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchCategoryView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public abstract class SearchFragmentBinding extends BindingBase {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public SearchFragmentBinding(Object _bindingComponent, View _root,
        EmptyStateView emptyState, Guideline guideline,
        ConstraintLayout mainContainer, RecyclerView menuCategories,
        FrameLayout productsLayout, CustomSearchCategoryView productsSearchSheet,
        RecyclerView productsRecycler, ElmerioSwipeToRefreshLayout productsRefresh,
        TabLayout tabLayout) {
        super(_root, 0, _bindingComponent);
        this.emptyState = emptyState;
        this.guideline = guideline;
        this.mainContainer = mainContainer;
        this.menuCategories = menuCategories;
        this.productsLayout = productsLayout;
        this.productsSearchSheet = productsSearchSheet;
        this.productsRecycler = productsRecycler;
        this.productsRefresh = productsRefresh;
        this.tabLayout = tabLayout;
    }
    public final EmptyStateView emptyState;
    public final Guideline guideline;
    public final ConstraintLayout mainContainer;
    public final RecyclerView menuCategories;
    public final FrameLayout productsLayout;
    public final CustomSearchCategoryView productsSearchSheet;
    public final RecyclerView productsRecycler;
    public final ElmerioSwipeToRefreshLayout productsRefresh;
    public final TabLayout tabLayout;
    /**
     * The constructor does not set this field, so it starts null, and a null value leads the
     * subclass to pass a null title to emptyState. Assigning it does not mark the binding dirty by
     * itself.
     */
    public LanguageWords words;
}
