/*
 * Groups three views of a search layout: a categories view, the ConstraintLayout around the search
 * area and a custom search view. The constructor stores each once so callers can reach them
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.hostStoreFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.search.views.CustomSearchView;

public abstract class AbstractSearchBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public final CategoriesHomePageView categoriesView;
    public final ConstraintLayout layoutSearch;
    public final CustomSearchView searchView;

    public AbstractSearchBinding(Object bindingComponent, View root, CategoriesHomePageView categoriesView, ConstraintLayout layoutSearch, CustomSearchView searchView) {
        super(root, 0, bindingComponent);
        this.categoriesView = categoriesView;
        this.layoutSearch = layoutSearch;
        this.searchView = searchView;
    }

}
