package com.elmerio.features.hostStoreFragment

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.actions.HomeAction
import app.databinding.HostBottomTabsBinding
import app.databinding.HostStoreFragmentBinding
import app.handlers.BundleArgs
import app.services.EcommerceTracker
import app.shared.BaseResult
import com.bumptech.glide.Glide
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.DeepLinking
import com.elmerio.models.LanguageWords
import localization.CategoryListObserver
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.AppData
import store.productsCategory.ProductsCategoryArgs
import javax.inject.Inject

/**
 * The store theme's host, after the splash (`HostStoreTabsBinding`): the app bar (drawer, logo, store name,
 * notifications, account) in the schema's colours, the schema's tabs, the drawer, and between them either the home
 * content (`HostStoreFragmentBinding`: search box, ads, the home page) or the nested nav host, where the other tabs
 * and the screens they open are shown (on `main_graph`, started at the first tab that is not home).
 */
class HostStoreFragment : Hilt_HostStoreFragment<HostStoreFragmentBinding, HostStoreViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var analyticsEvents: EcommerceTracker
    private val hostStoreViewModel: HostStoreViewModel by viewModels()

    /** The host's frame: app bar, tabs, drawer and the nested nav host. */
    var tabs: HostBottomTabsBinding? = null
        private set

    private val backToHome = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val nav = navController() ?: return
            // a screen with pages of its own (the profile host's contact update) goes back among them first
            val pages = (childFragmentManager.findFragmentByTag(NAV_HOST)?.childFragmentManager?.primaryNavigationFragment
                ?.childFragmentManager?.primaryNavigationFragment as? NavHostFragment)?.navController
            if (pages?.previousBackStackEntry != null) pages.popBackStack()
            // at a tab's first screen (the entry before it is the graph's, which previousBackStackEntry skips) back is home
            else if (nav.previousBackStackEntry == null) selectTab(R.id.hostStoreFragment) else nav.popBackStack()
        }
    }

    override fun getViewModel(): HostStoreViewModel = hostStoreViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return HostStoreFragmentBinding.inflate(inflater, container, false)
    }

    /** The home content ([binding]) inside the host's frame ([tabs]). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content = super.onCreateView(inflater, container, savedInstanceState)
        val frame = DataBindingUtil.inflate<HostBottomTabsBinding>(inflater, R.layout.host_store_tabs, container, false)
        frame.contentFrame.addView(content, 0, FrameLayout.LayoutParams(MATCH, MATCH))
        tabs = frame
        return frame.root
    }

    /** The words of the app's language, as the screens it opens read their titles. */
    fun languageWords(): LanguageWords = languageWords

    override fun bindViews() {
        val frame = tabs ?: return
        val appBar = appData.appBar
        val root = frame.root
        appBar?.bg?.let { frame.toolbar.setBackgroundColor(it.toInt()) }
        frame.titleText.text = appData.store
        appBar?.titleColor?.let { frame.titleText.setTextColor(it.toInt()) }
        val logo = root.findViewById<ImageView>(R.id.logoImage)!!
        appBar?.logo?.let { Glide.with(this).load(it).into(logo) }
        logo.setOnClickListener { selectTab(R.id.hostStoreFragment) }
        val drawerIcon = root.findViewById<TextView>(R.id.iv_drawer)!!
        val notificationsIcon = root.findViewById<TextView>(R.id.tv_notifications)!!
        appBar?.rightIconCode?.let { drawerIcon.text = glyph(it) }
        appBar?.notificationIconCode?.let { notificationsIcon.text = glyph(it) }
        appBar?.iconsColor?.let { drawerIcon.setTextColor(it.toInt()); notificationsIcon.setTextColor(it.toInt()) }
        drawerIcon.setOnClickListener { openDrawer() }
        notificationsIcon.setOnClickListener { navigateInHost(R.id.notificationsFragment) }
        root.findViewById<View>(R.id.iv_user_account_logo)!!.setOnClickListener {
            navigateInHost(if (hostStoreViewModel.userShared.isLoggedIn()) R.id.hostEditProfileFragment else R.id.hostLoginFragment)
        }
        binding?.apply {
            toolbar.visibility = View.GONE
            // the search box of the home content: the schema's search glyph (icon font), in the bar's icon colour
            appBar?.searchIconCode?.let { dataHolder.labelIcon.text = glyph(it) }
            appBar?.iconsColor?.let { dataHolder.labelIcon.setTextColor(ColorStateList.valueOf(it.toInt())) }
            dataHolder.root.setOnClickListener { navigateInHost(R.id.searchFragment) }
            adsView.analyticsEvents = analyticsEvents
            adsView.showAds("home")
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToHome)
        setupNavHost(frame)
        setupTabs(frame)
        // the host opens on the home page (kept by the child fragment manager when the view is made again)
        if (childFragmentManager.findFragmentByTag(HOME_PAGE) == null) openDestination(HomeAction.instance)
        else showNested(navHostShown)
        requireActivity().supportFragmentManager.setFragmentResultListener("deep_linking", viewLifecycleOwner) { _, result -> openDeepLink(result) }
    }

    /** The nested nav host on `main_graph`; the ids the code navigates on (`navHostFragment`, `mainContent`,
     * `AdFragment`) all find its controller. */
    private fun setupNavHost(frame: HostBottomTabsBinding) {
        val host = childFragmentManager.findFragmentByTag(NAV_HOST) as? NavHostFragment ?: NavHostFragment().also {
            childFragmentManager.beginTransaction().add(R.id.navHostFragment, it, NAV_HOST).commitNow()
        }
        val nav = host.navController
        if (runCatching { nav.graph }.isFailure) {
            nav.graph = nav.navInflater.inflate(R.xml.main_graph).apply { startDestination = tabDestinations().firstOrNull() ?: R.id.settingsFragment }
        }
        val container = frame.root.findViewById<View>(R.id.navHostFragment)!!
        Navigation.setViewNavController(container, nav)
        Navigation.setViewNavController(frame.contentFrame, nav)
        binding?.root?.let { it.id = R.id.AdFragment; Navigation.setViewNavController(it, nav) }
        var started = false
        destinationListener?.let { nav.removeOnDestinationChangedListener(it) }
        destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            // back (or up) from a screen opened over the home page (its search box) shows the home page again
            if (started && nav.currentBackStackEntry === homeEntry) {
                homeEntry = null
                selectTab(R.id.hostStoreFragment)
            } else if (started) {
                if (!navHostShown) homeEntry = nav.previousBackStackEntry
                showNested(true)
                tabs?.bottomNavigation?.menu?.findItem(destination.id)?.isChecked = true
            }
        }.also { nav.addOnDestinationChangedListener(it) }
        started = true
    }

    /** The schema's tabs (in their order), each opening its screen: home here, the others in the nested host. */
    private fun setupTabs(frame: HostBottomTabsBinding) {
        val tabBar = appData.tabBar ?: return
        tabBar.sortScreen()
        val menu = frame.bottomNavigation.menu
        menu.clear()
        tabBar.tabs.orEmpty().forEachIndexed { order, tab ->
            val title = languageWords.mobileApp.tabs?.firstOrNull { it.screen == tab.screen }?.title ?: tab.title
            destinationOf(tab.screen)?.let { menu.add(0, it, order, title) }
        }
        val selected = tabBar.selectedColor?.toInt()
        val unselected = tabBar.unselectedColor?.toInt()
        if (selected != null && unselected != null) {
            val colors = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()), intArrayOf(selected, unselected))
            frame.bottomNavigation.itemTextColor = colors
            frame.bottomNavigation.itemIconTintList = colors
        }
        frame.bottomNavigation.setOnItemSelectedListener { selectDestination(it.itemId); true }
    }

    private fun destinationOf(screen: String?): Int? = when (screen) {
        "home" -> R.id.hostStoreFragment
        "categories" -> R.id.categoriesFragment
        "cart" -> R.id.cartFragment
        "profile", "account", "settings" -> R.id.settingsFragment
        else -> null
    }

    private fun tabDestinations() = appData.tabBar?.tabs.orEmpty().sortedBy { it.order ?: Int.MAX_VALUE }
        .mapNotNull { destinationOf(it.screen) }.filter { it != R.id.hostStoreFragment }

    /** Selects the tab of [destination] (its screen opens). */
    fun selectTab(destination: Int) {
        val bar = tabs?.bottomNavigation
        if (bar?.menu?.findItem(destination) != null) bar.selectedItemId = destination else selectDestination(destination)
    }

    private fun selectDestination(destination: Int) {
        if (destination == R.id.hostStoreFragment) return showNested(false)
        val nav = navController() ?: return
        if (nav.currentDestination?.id != destination) {
            nav.navigate(destination, null, NavOptions.Builder().setPopUpTo(nav.graph.id, true).build())
        }
        showNested(true)
    }

    /** Opens [destination] in the nested nav host, over the current tab's screen. */
    fun navigateInHost(destination: Int, args: Bundle? = null) {
        navController()?.navigate(destination, args)
    }

    private fun navController(): NavController? = (childFragmentManager.findFragmentByTag(NAV_HOST) as? NavHostFragment)?.navController

    private var navHostShown = false

    /** The nested host's destination listener added for the current view. */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /** The entry under the screen opened while the home page was shown. */
    private var homeEntry: NavBackStackEntry? = null

    private fun showNested(show: Boolean) {
        navHostShown = show
        tabs?.root?.findViewById<View>(R.id.navHostFragment)?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.root?.visibility = if (show) View.GONE else View.VISIBLE
        backToHome.isEnabled = show
    }

    /** The drawer: its left panel (inflated on first use) lists the customer's screens, each opening in the host. */
    private fun openDrawer() {
        val drawer = tabs?.root as? DrawerLayout ?: return
        // a panel just inflated slides in once it is laid out (before that it stands where it would end)
        val stub = drawer.findViewById<View>(R.id.drawerLeft) as? ViewStub
        val panel = stub?.inflate() as ViewGroup?
        panel?.let { fillDrawer(drawer, it.getChildAt(0) as LinearLayout) }
        panel?.doOnLayout { drawer.openDrawer(GravityCompat.START) } ?: drawer.openDrawer(GravityCompat.START)
    }

    private fun fillDrawer(drawer: DrawerLayout, panel: LinearLayout) {
        // the words as saved now: on a first launch they come after the host was injected
        val words = CategoryListObserver(requireContext(), 4).loadLanguageWords()
        val pages = words.pages
        val blog = words.blocks.footer["blog"]
        val rows = listOf(
            Triple(R.id.myOrdersFragment, words.common.titles["my_orders"] ?: getString(R.string.drawer_orders), null),
            Triple(R.id.action_global_nav_favorites, words.common.titles["wishlist"] ?: getString(R.string.drawer_favorites), null),
            Triple(R.id.ratingsFragment, pages.order["order_rating_title"] ?: getString(R.string.drawer_ratings), null),
            Triple(R.id.walletFragment, words.common.titles["wallet"] ?: getString(R.string.drawer_wallet), null),
            Triple(R.id.brandsFragment, pages.brands["title"] ?: getString(R.string.drawer_brands), null),
            Triple(R.id.blog_fragment, blog ?: getString(R.string.drawer_blog), Bundle().apply { putString("arg_title", blog) }),
        )
        for ((destination, title, args) in rows) {
            panel.addView(TextView(requireContext()).apply {
                text = title
                textSize = 16f
                setPadding(48, 32, 48, 32)
                setOnClickListener {
                    drawer.closeDrawer(GravityCompat.START)
                    navigateInHost(destination, args)
                }
            })
        }
    }

    /** Opens the store link the activity hands on ("deep_linking"): a product's details, a category's products. */
    private fun openDeepLink(result: Bundle) {
        val link = (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getDeepLinking(result) else result.getParcelable<DeepLinking>("deep_linking")) as DeepLinking?
        val id = link?.id ?: return
        when (link.type) {
            DeepLinking.DeepLinkType.ProductDetails -> openProductDetails(Product(id))
            DeepLinking.DeepLinkType.Category -> navigate(
                R.id.search_fragment, ProductsCategoryArgs.createArguments(
                    title = null, itemId = id.toString(), searchKeyword = null, showAllType = null, tagId = null,
                    cid = null, languageWords = languageWords, isChild = false, chosenProducts = null, mask = 0
                )
            )
        }
    }

    /** Shows the screen [action] names inside the host: [HomeAction], the home page (the home tab). */
    fun openDestination(action: BaseResult) {
        val container = binding?.contentLayout ?: return
        if (action is HomeAction) {
            if (childFragmentManager.findFragmentByTag(HOME_PAGE) == null) {
                childFragmentManager.beginTransaction().replace(container.id, HomePageFragment(), HOME_PAGE).commit()
            }
            selectTab(R.id.hostStoreFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabs = null
    }

    private fun glyph(code: Long) = String(Character.toChars(code.toInt()))

    private companion object {
        const val HOME_PAGE = "home_page"
        const val NAV_HOST = "nav_host"
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
