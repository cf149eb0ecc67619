/*
 * Recolors category tabs from the assistant bar's category-bar colors as tabs change selection.
 * Only a reselected tab is forwarded to the view's onnTabSelected callback, together with its
 * category and position.
 */
package app.listeners

class CategoryTabListener(
    private val view: com.elmerio.features.hostStoreFragment.views.CategoriesHomePageView
) : tabs.TabSelectionListener {
    override fun onTabUnselected(tab: tabs.MenuTabItem?) {
        // With no assistant bar or no category bar, -1 is passed as the color.
        val bar = view.appData.assistantBar?.categoryBar
        com.elmerio.features.hostStoreFragment.views.CategoriesHomePageView.setTabColor(
            view, tab,
            bar?.unselectedItemColor ?: -1
        )
    }

    override fun onTabSelected(tab: tabs.MenuTabItem?) {
        val bar = view.appData.assistantBar?.categoryBar
        com.elmerio.features.hostStoreFragment.views.CategoriesHomePageView.setTabColor(
            view, tab,
            bar?.selectedItemColor ?: -1
        )
    }

    override fun onTabReselected(tab: tabs.MenuTabItem?) {
        val bar = view.appData.assistantBar?.categoryBar
        com.elmerio.features.hostStoreFragment.views.CategoriesHomePageView.setTabColor(
            view, tab,
            bar?.selectedItemColor ?: -1
        )
        // A null tab resolves to position 0, so categories must not be empty or the lookup throws.
        view.onnTabSelected?.invoke(
            view.categories[tab?.position ?: 0],
            tab?.position ?: 0
        )
    }
}
