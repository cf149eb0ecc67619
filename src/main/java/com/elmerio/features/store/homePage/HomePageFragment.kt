package com.elmerio.features.store.homePage

import android.content.SharedPreferences
import android.view.LayoutInflater
import androidx.preference.PreferenceManager
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.actions.RefreshAction
import app.cache.flow.HomeItemVisibilityFilter
import app.databinding.RefreshListBinding3
import app.services.EcommerceTracker
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import homepage.AdClickHandler
import homepage.BlogClickHandler
import homepage.HomePageClickHandler
import homepage.HomePageListAction
import homepage.ShowAllHandler
import homepage.homePageRefreshTask
import homepage.homePageStartupTask
import javax.inject.Inject
import localization.CategoryListObserver
import kotlinx.coroutines.launch

/**
 * The store's home page, the store host's first screen: the sections the platform lays out for the home page
 * ([HomePageViewModel], `component/homepage`) in [HomeSectionsAdapter]; pull to refresh loads them again. A product
 * opens its details, "show all" and a category their products, the articles' "show all" the blog.
 */
class HomePageFragment : Hilt_HomePageFragment<RefreshListBinding3, HomePageViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var appSettings: AppSetting
    @Inject
    lateinit var analyticsEvents: EcommerceTracker

    private val homePageViewModel: HomePageViewModel by viewModels()

    /** The view model, as the home page's handlers read it. */
    @get:JvmName("homeViewModel")
    val viewModel: HomePageViewModel get() = homePageViewModel

    private val sectionsAdapter = HomeSectionsAdapter()

    override fun getViewModel(): HomePageViewModel = homePageViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        RefreshListBinding3.inflate(inflater, container, false)

    override fun bindViews() {
        showSaved()
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(savedListener)
        sectionsAdapter.onProductClick = HomePageClickHandler(2, this)
        sectionsAdapter.onShowAll = ShowAllHandler(this)
        sectionsAdapter.onBlogClick = BlogClickHandler(this)
        sectionsAdapter.onLinkClick = HomePageClickHandler(3, this)
        sectionsAdapter.onArticleClick = HomePageClickHandler(1, this)
        // the host's ads (shown for the home page) open what they point at from here
        (parentFragment as? HostStoreFragment)?.binding?.adsView?.onAdClick = AdClickHandler(this)
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = sectionsAdapter
            refreshLayout.setOnRefreshListener { loadSections() }
        }
        loadSections()
        lifecycleScope.launch { homePageStartupTask(this@HomePageFragment) }
    }

    /** The words and ads the start-up work saves after the page is made: "show all" and the host's ads shown again. */
    private val savedListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key == "language_words" || key == "app_ads") showSaved() }

    private fun showSaved() {
        languageWords = CategoryListObserver(requireContext(), 4).loadLanguageWords()
        sectionsAdapter.showAllText = languageWords.common.elements["show_all"]
        sectionsAdapter.notifyDataSetChanged()
        (parentFragment as? HostStoreFragment)?.binding?.adsView?.showAds("home")
    }

    override fun onDestroyView() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(savedListener)
        super.onDestroyView()
    }

    private fun loadSections() {
        lifecycleScope.launch { homePageRefreshTask(homePageViewModel) }
    }

    /** Opens [product]'s details, on the host [navHostId] when given. */
    fun openProduct(product: Product, navHostId: Int? = null) {
        navigate(R.id.productDetailsFragment, bundleOf("product_id" to product.id, "arg_title" to product.name), navHostId)
    }

    /** Hands [action] (a sheet to open, a favourite or a cart change) to the screen's handling, as one-off when [isEvent]. */
    fun sendAction(action: BaseResult, isEvent: Boolean) = handleResult(action, isEvent)

    /** Shows the chosen delivery scope [scope] on the toolbar when [visible]. */
    fun updateStoreScope(visible: Boolean, scope: StoreScope) {
        binding?.toolbarView?.setLocationTitle(if (visible) scope.name else null)
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is HomePageListAction -> showSections(action)
            is RefreshAction -> loadSections()
        }
    }

    private fun showSections(action: HomePageListAction) {
        // the sections with nothing to show are left out (the filter also gives each its own id)
        sectionsAdapter.submit(action.components.filterNot(HomeItemVisibilityFilter))
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        if (!show) binding?.refreshLayout?.isRefreshing = false
    }
}
