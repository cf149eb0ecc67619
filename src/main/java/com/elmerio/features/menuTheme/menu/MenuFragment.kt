package com.elmerio.features.menuTheme.menu

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.RestaurantTabsBinding
import app.menu.CartItemsSuccess
import app.menu.CategoriesSuccess
import app.menu.delayedViewModelRefresh
import app.menu.menuClickHandler
import app.menu.supportRequestClick
import app.prefs.CurrencyCache
import app.prefs.UserSession
import app.services.SettingsStore
import app.shared.BaseResult
import app.startup.AuthAction
import com.elmerio.R
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.CartModel
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreCategory
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import localization.CategoryListObserver
import section.MenuSection

/**
 * The restaurant's menu: a tab for each of the store's categories over a page of its products
 * ([ProductsListRestaurantFragment]); the selected category's products are the menu's items the menu's screens
 * share ([SharedViewModel.menuItems]).
 */
class MenuFragment : Hilt_MenuFragment<RestaurantTabsBinding, MenuViewModel>() {

    val menuViewModel: MenuViewModel by viewModels()

    /** The menu's state, shared with the other screens of the activity. */
    val vm: SharedViewModel by lazy { ViewModelProvider(requireActivity())[SharedViewModel::class.java] }

    lateinit var userShared: UserSession

    /** The restaurant's chosen branch. */
    val branchShared: SettingsStore by lazy { SettingsStore(requireContext(), 7) }

    /** The products each page loaded, by the page's position. */
    val menuProducts = HashMap<Int, ProductsCategory>()

    /** Whether the cart's items were loaded. */
    var isCartLoaded = false

    private var categories: List<StoreCategory> = emptyList()

    override fun getViewModel(): MenuViewModel = menuViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<RestaurantTabsBinding>(inflater, R.layout.restaurant_tabs, container, false)

    override fun bindViews() {
        binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showMenuItems(position)
        })
        vm.menuProducts.observe(viewLifecycleOwner) { model ->
            menuProducts[model.position] = model.products
            if (model.position == binding?.pager?.currentItem) showMenuItems(model.position)
        }
        // the total bar: its summary opens the cart, "complete order" goes on as the branch and sign-in allow
        showWords()
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(wordsSaved)
        binding?.totalBinding?.let { total ->
            total.subtitleView.setOnClickListener { menuClickHandler(1)(null) }
            (total as app.databinding.CheckoutSummaryBinding2).completeOrderLabel.setOnClickListener { menuClickHandler(3)(null) }
        }
        // the support icon opens a support request (Zendesk's request screen)
        binding?.icons?.let { icons -> icons.setOnClickListener(supportRequestClick(icons, this)) }
        childFragmentManager.registerFragmentLifecycleCallbacks(sheetClosed, false)
        menuViewModel.refresh()
    }

    /** The options sheet closed (its item may be in the cart now): the menu and its total bar load again after a pause. */
    private val sheetClosed = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is ProductOptionSheetFragment) lifecycleScope.launch { delayedViewModelRefresh(menuViewModel) }
        }
    }

    /** On a first launch the words are saved after the menu was made: the total bar reads them then. */
    private val wordsSaved = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key == "language_words") showWords() }

    private fun showWords() = binding?.apply { words = CategoryListObserver(requireContext(), 4).loadLanguageWords(); invalidateAll() }

    override fun onDestroyView() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(wordsSaved)
        childFragmentManager.unregisterFragmentLifecycleCallbacks(sheetClosed)
        super.onDestroyView()
    }

    /** Opens [section] (handled as a result; [isEvent]: a one-off event). */
    fun openSection(section: MenuSection, isEvent: Boolean) = handleResult(section, isEvent)

    /** Opens sign-in for a guest. */
    fun openAuth(action: AuthAction) = handleAction(action)

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is CategoriesSuccess -> showCategories(action.categories)
            is CartItemsSuccess -> {
                isCartLoaded = true
                showCart(action.cartItems)
            }
            is MenuSection -> navigate(R.id.cartFragment, popUpTo = 2131362965)
            is AuthAction -> navigate(R.id.hostLoginFragment)
        }
    }

    /** The total bar's two lines: the cart's number of items and its total, as the cart page writes it. */
    private fun showCart(cart: CartModel) = binding?.totalBinding?.apply {
        titleView.text = cart.items.orEmpty().sumOf { it.quantity ?: 1 }.toString()
        totalView.text = listOfNotNull(binding?.words?.pages?.cart?.get("final_total"),
            cart.cartTotal?.formatPrice(1, CurrencyCache(requireContext()).getCurrencySymbol())).joinToString(" ")
    }

    /** A tab and a page for each category (the same categories loaded again keep their pages). */
    private fun showCategories(list: List<StoreCategory>) {
        val binding = binding ?: return
        if (list == categories && binding.pager.adapter != null) return
        categories = list
        menuProducts.clear()
        binding.pager.adapter = MenuPagesAdapter()
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> tab.text = categories[position].name }
            .attach()
    }

    /** The menu's items become the products of the page at [position] (none until the page loaded them). */
    private fun showMenuItems(position: Int) {
        vm.menuItems.clear()
        menuProducts[position]?.data?.let { vm.menuItems.addAll(it) }
    }

    /** The pages: each category's products list. */
    private inner class MenuPagesAdapter : FragmentStateAdapter(this@MenuFragment) {
        override fun getItemCount(): Int = categories.size

        override fun createFragment(position: Int): Fragment = ProductsListRestaurantFragment().apply {
            arguments = bundleOf("arg_position" to position, "arg_object" to categories[position])
        }
    }
}
