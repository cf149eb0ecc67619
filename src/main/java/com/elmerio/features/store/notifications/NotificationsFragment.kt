package com.elmerio.features.store.notifications

import app.handlers2.DispatchHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.actions.HomeAction
import app.actions.NavigateToHomePageFragment
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import app.databinding.ListStateBinding
import app.prefs.UserSession
import app.shared.BaseResult
import app.startup.AuthAction
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notifications.GetNotificationsSuccess
import notifications.GetProductDetailsSuccess
import notifications.NotificationClickHandler
import notifications.NotificationsFragmentAction
import navigation.NavigationHelper
import notifications.loadNotificationsSuspend
import notifications.observeLoadStateSuspend
import javax.inject.Inject

/**
 * The customer's notifications ([NotificationsViewModel], a page at a time; notification_list): shimmer while the
 * first page loads, pull to refresh, the empty state when there are none or for a guest. A tap opens what the
 * notification is about (NotificationClickHandler: an order, a product, the wallet, an offer's product) and marks it read.
 */
class NotificationsFragment : Hilt_NotificationsFragment<ListStateBinding, NotificationsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var userShared: UserSession

    val viewModel: NotificationsViewModel by viewModels()

    val adapter = NotificationsAdapter()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<ListStateBinding>(inflater, R.layout.notification_list, container, false)

    override fun bindViews() {
        adapter.onItemClick = NotificationClickHandler(this, 0)
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            emptyStateView.setTextTitle(languageWords.pages.notifications["no_notifications"])
            // the empty state opens sign-in for a guest, the home page for a customer
            emptyStateView.setOnClickListener { NotificationsFragmentAction(this@NotificationsFragment, if (userShared.isLoggedIn()) 1 else 0)() }
            refreshLayout.setOnRefreshListener(DispatchHandler(23, this@NotificationsFragment, this))
        }
        viewLifecycleOwner.lifecycleScope.launch { observeLoadStateSuspend() }
        // the notifications are the signed-in customer's: a guest sees the empty state
        if (userShared.isLoggedIn()) viewModel.loadNotifications() else setLoading(true)
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is GetNotificationsSuccess -> viewLifecycleOwner.lifecycleScope.launch { loadNotificationsSuspend(action) }
            is GetProductDetailsSuccess -> action.productDetails.productId?.let { openProduct(Product(it), null, false) }
            is AuthAction -> navigate(R.id.hostLoginFragment)
            // in the store host's nested nav host (hostStoreFragment is not on its stack) the host shows its home page
            is NavigateToHomePageFragment -> if (!NavigationHelper.forFragment(this).popBackStack(R.id.hostStoreFragment, false))
                generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<HostStoreFragment>().firstOrNull()?.openDestination(HomeAction.instance)
            else -> Unit
        }
    }

    /** The list's load state: shimmer while the first page loads, the empty state ([onEmpty]) once loaded. */
    fun showLoadState(state: LoadState, error: LoadState, itemCount: Int, tryAgain: (Boolean) -> Unit) {
        val binding = binding ?: return
        binding.shimmerLayout.visibility =
            if (state is LoadState.Loading && itemCount == 0 && !binding.refreshLayout.isRefreshing) View.VISIBLE else View.GONE
        if (state !is LoadState.Loading) binding.refreshLayout.isRefreshing = false
        when {
            state is LoadState.NotLoading -> tryAgain(itemCount == 0)
            state is LoadState.Error -> showMessage(state.error.message)
            error is LoadState.Error -> showMessage(error.error.message)
        }
    }

    /** Shows the empty state ([isEmpty]) or the list. */
    fun setLoading(isEmpty: Boolean) {
        binding?.apply {
            emptyStateView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            // nothing loads for a guest: the shimmer gives way to the empty state
            if (isEmpty) shimmerLayout.visibility = View.GONE
            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    /** Opens sign-in for a guest. */
    fun handleAuthAction(action: AuthAction) = handleAction(action)

    /** A navigation the screen's lambdas hand it, handled as a result ([isEvent]: a one-off event). */
    fun navigate(action: BaseResult, isEvent: Boolean) = handleResult(action, isEvent)

    /** Navigates to [destinationId] with [args], on the host [navHostId] when given. */
    fun navigateTo(destinationId: Int, args: Bundle? = null, navHostId: Int? = null): Job =
        navigate(destinationId, args, navHostId)

    /**
     * Opens [product]'s page on the host [navHostId] (or this screen's). [isRestaurant]: the restaurant menu's product,
     * which the menu opens itself; the notifications open the store's products.
     */
    fun openProduct(product: Product, navHostId: Int?, isRestaurant: Boolean): Job? =
        if (isRestaurant) null else navigate(R.id.productDetailsFragment, bundleOf("product_id" to product.id), navHostId)
}
