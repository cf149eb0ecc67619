package app.blogs;

import android.view.View;
import android.widget.TextView;

import com.elmerio.features.store.blogs.BlogsFragment;
import com.elmerio.features.store.blogs.BlogsViewModel;
import com.elmerio.models.CustomBlogsModel;
import com.elmerio.models.appArchitecture.AssistantBar;
import com.elmerio.views.widgets.ElmerioTextView;
import tabs.MenuTabItem;
import tabs.TabSelectionListener;

public final class BlogsTabListener implements TabSelectionListener {
    public final BlogsFragment fragment;

    public BlogsTabListener(BlogsFragment blogsFragment) {
        this.fragment = blogsFragment;
    }

    @Override // tabs.TabSelectionListener
    public final void onTabReselected(MenuTabItem menuTabItem) {
        CustomBlogsModel.BlogCategory blogCategory;
        AssistantBar.CategoryBar categoryBar;
        Number selectedItemColor;
        View view = menuTabItem != null ? menuTabItem.view : null;
        if (!(view instanceof ElmerioTextView)) {
            view = null;
        }
        TextView textView = (ElmerioTextView) view;
        BlogsFragment blogsFragment = this.fragment;
        if (textView != null) {
            AssistantBar assistantBar = blogsFragment.getSettings().getAssistantBar();
            textView.setTextColor((assistantBar == null || (categoryBar = assistantBar.getCategoryBar()) == null || (selectedItemColor = categoryBar.getSelectedItemColor()) == null) ? -1 : selectedItemColor.intValue());
        }
        if (menuTabItem != null && menuTabItem.position == 0) {
            ((BlogsViewModel) blogsFragment.viewModel.getValue()).refresh();
        } else {
            Object obj = menuTabItem != null ? menuTabItem.tag : null;
            if (!(obj instanceof CustomBlogsModel.BlogCategory)) {
                obj = null;
            }
            blogCategory = obj instanceof CustomBlogsModel.BlogCategory ? (CustomBlogsModel.BlogCategory) obj : null;
            if (blogCategory != null) {
                BlogsViewModel blogsViewModel = (BlogsViewModel) blogsFragment.viewModel.getValue();
                String id = blogCategory.getId();
                blogsViewModel.filterByCategory(id == null ? "" : id);
            }
        }
    }

    @Override // tabs.TabSelectionListener
    public final void onTabSelected(MenuTabItem menuTabItem) {
        AssistantBar.CategoryBar categoryBar;
        Number selectedItemColor;
        View view = menuTabItem != null ? menuTabItem.view : null;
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

    @Override // tabs.TabSelectionListener
    public final void onTabUnselected(MenuTabItem menuTabItem) {
        AssistantBar.CategoryBar categoryBar;
        Number unselectedItemColor;
        View view = menuTabItem.view;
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
