package com.elmerio.features.store.wishList

import app.handlers2.DispatchHandler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks.MultiLambda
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

    val wishlistModel: Lazy<WishListViewModel> = viewModels()
    private val wishListViewModel: WishListViewModel by wishlistModel

    private val productsAdapter = MenuProductsAdapter()

    override fun getViewModel(): WishListViewModel = wishListViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        LottieEmptyStateBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.apply {
            productsAdapter.onProductClick = { product -> product?.let(MultiLambda(this@WishListFragment, 12)) }
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = productsAdapter
            emptyState.setTextTitle(languageWords.common.messages["empty_wishlist"])
            refreshLayout.setOnRefreshListener(DispatchHandler(0, this@WishListFragment, this))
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
