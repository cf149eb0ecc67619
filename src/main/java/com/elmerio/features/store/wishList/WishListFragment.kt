package com.elmerio.features.store.wishList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.LottieEmptyStateBinding
import app.prefs.UserSession
import app.services.EcommerceTracker
import app.shared.BaseResult
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.AppData
import javax.inject.Inject
import store.wishlist.GetWishProductsList

/**
 * The wish list: the signed-in customer's wishlisted products ([WishListViewModel]), the empty state when there are
 * none (or for a guest), pull to refresh; a tap on a product takes it off the wishlist (or back on).
 */
class WishListFragment : Hilt_WishListFragment<LottieEmptyStateBinding, WishListViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var userShared: UserSession
    @Inject
    lateinit var analyticsEvents: EcommerceTracker

    // through a provider over this fragment, which hands its creation extras on (fragment-ktx 1.3's viewModels() does not)
    val wishlistModel: Lazy<WishListViewModel> = lazy { ViewModelProvider(this)[WishListViewModel::class.java] }
    private val wishListViewModel: WishListViewModel by wishlistModel

    private val productsAdapter = MenuProductsAdapter()

    init {
        // the saved-state handles Hilt's factory creates for the view model (Fragment 1.5 enables them itself)
        enableSavedStateHandles()
    }

    override fun getViewModel(): WishListViewModel = wishListViewModel

    /** What Hilt's view-model factory reads (this fragment and its arguments): Fragment 1.3.6 does not give it. */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = MutableCreationExtras().apply {
        set(SAVED_STATE_REGISTRY_OWNER_KEY, this@WishListFragment)
        set(VIEW_MODEL_STORE_OWNER_KEY, this@WishListFragment)
        arguments?.let { set(DEFAULT_ARGS_KEY, it) }
        requireActivity().application?.let { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, it) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        LottieEmptyStateBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.apply {
            productsAdapter.onProductClick = { product -> product?.let { toggleWishList(it) } }
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = productsAdapter
            emptyState.setTextTitle(languageWords.common.messages["empty_wishlist"])
            refreshLayout.setOnRefreshListener {
                if (userShared.isLoggedIn()) {
                    refreshLayout.isRefreshing = true
                    wishListViewModel.loadWishList(true)
                } else {
                    refreshLayout.isRefreshing = false
                }
            }
        }
        // the wishlist is the signed-in customer's: a guest sees the empty state
        if (userShared.isLoggedIn()) wishListViewModel.loadWishList(false) else showProducts(emptyList())
    }

    /** Takes [product] off the wishlist, or puts it back on when it says it is not on it. */
    fun toggleWishList(product: Product) {
        val isAddToFavorites = product.favorite?.status == false
        if (isAddToFavorites) analyticsEvents.logAddToWishlist(product, requireContext())
        wishListViewModel.addOrDeleteFavorites(product.id, isAddToFavorites)
    }

    /** A result the screen's lambdas hand it, handled as the view model's ([isEvent]: a one-off event). */
    fun handleAction(action: BaseResult, isEvent: Boolean) = handleResult(action, isEvent)

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is GetWishProductsList) {
            showProducts(action.products.filter { it.status != false }.mapNotNull { favorite -> favorite.product as Product? })
        }
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding?.apply {
            lottieView.visibility = if (show && !refreshLayout.isRefreshing) View.VISIBLE else View.GONE
            if (!show) refreshLayout.isRefreshing = false
        }
    }

    private fun showProducts(products: List<Product>) {
        productsAdapter.setItems(products)
        binding?.apply {
            listView.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
            emptyState.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
