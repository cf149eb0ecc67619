/*
 * Reacts to tab changes in a TabLayout for a blogs fragment. Tabs whose custom view is an
 * ElmerioTextView are recolored from the fragment's assistant-bar category colors. Selecting a tab
 * also drives the fragment's BlogsViewModel: the first tab triggers a refresh, and any other tab
 * filters by the BlogCategory stored as its tag. Each callback reads the settings from the held
 * fragment at call time; no colors are cached.
 */
package app.blogs;

import android.view.View;
import android.widget.TextView;

import com.elmerio.features.store.blogs.BlogsFragment;
import com.elmerio.features.store.blogs.BlogsViewModel;
import com.elmerio.models.CustomBlogsModel;
import com.elmerio.models.appArchitecture.AssistantBar;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

public final class BlogsTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Fragment whose settings supply the tab colors and whose viewModel is asked to refresh or
     * filter.
     */
    public final BlogsFragment fragment;

    public BlogsTabListener(BlogsFragment blogsFragment) {
        this.fragment = blogsFragment;
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab menuTabItem) {
        CustomBlogsModel.BlogCategory blogCategory;
        AssistantBar.CategoryBar categoryBar;
        Number selectedItemColor;
        View view = menuTabItem != null ? menuTabItem.getCustomView() : null;
        // Tabs without an ElmerioTextView custom view skip recoloring but still reach the refresh
        // or filter step below.
        if (!(view instanceof ElmerioTextView)) {
            view = null;
        }
        TextView textView = (ElmerioTextView) view;
        BlogsFragment blogsFragment = this.fragment;
        if (textView != null) {
            AssistantBar assistantBar = blogsFragment.getSettings().getAssistantBar();
            // If assistantBar, categoryBar or selectedItemColor is missing, the color falls back
            // to -1, which as an ARGB int is opaque white (0xFFFFFFFF).
            textView.setTextColor((assistantBar == null || (categoryBar = assistantBar.getCategoryBar()) == null || (selectedItemColor = categoryBar.getSelectedItemColor()) == null) ? -1 : selectedItemColor.intValue());
        }
        // A null tab fails this test and lands in the else branch, where its tag is null, so
        // nothing is refreshed or filtered.
        if (menuTabItem != null && menuTabItem.getPosition() == 0) {
            ((BlogsViewModel) blogsFragment.viewModel.getValue()).refresh();
        } else {
            Object obj = menuTabItem != null ? menuTabItem.getTag() : null;
            // A tag that is not a BlogCategory is dropped here, so such a tab neither refreshes
            // nor filters.
            if (!(obj instanceof CustomBlogsModel.BlogCategory)) {
                obj = null;
            }
            blogCategory = obj instanceof CustomBlogsModel.BlogCategory ? (CustomBlogsModel.BlogCategory) obj : null;
            if (blogCategory != null) {
                BlogsViewModel blogsViewModel = (BlogsViewModel) blogsFragment.viewModel.getValue();
                String id = blogCategory.getId();
                // A category with a null id is filtered with the empty string rather than null.
                blogsViewModel.filterByCategory(id == null ? "" : id);
            }
        }
    }

    /**
     * Reselecting only reapplies the selected color and never calls the view model.
     */
    @Override // TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab menuTabItem) {
        AssistantBar.CategoryBar categoryBar;
        Number selectedItemColor;
        View view = menuTabItem != null ? menuTabItem.getCustomView() : null;
        if (!(view instanceof ElmerioTextView)) {
            view = null;
        }
        TextView textView = (ElmerioTextView) view;
        if (textView == null) {
            return;
        }
        AssistantBar assistantBar = this.fragment.getSettings().getAssistantBar();
        textView.setTextColor((assistantBar == null || (categoryBar = assistantBar.getCategoryBar()) == null || (selectedItemColor = categoryBar.getSelectedItemColor()) == null) ? -1 : selectedItemColor.intValue());
    }

    /**
     * Uses the same lookup chain as selection but reads unselectedItemColor, again defaulting to
     * -1 when any link is absent.
     */
    @Override // TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab menuTabItem) {
        AssistantBar.CategoryBar categoryBar;
        Number unselectedItemColor;
        View view = menuTabItem.getCustomView();
        if (!(view instanceof ElmerioTextView)) {
            view = null;
        }
        TextView textView = (ElmerioTextView) view;
        if (textView == null) {
            return;
        }
        AssistantBar assistantBar = this.fragment.getSettings().getAssistantBar();
        textView.setTextColor((assistantBar == null || (categoryBar = assistantBar.getCategoryBar()) == null || (unselectedItemColor = categoryBar.getUnselectedItemColor()) == null) ? -1 : unselectedItemColor.intValue());
    }
}
