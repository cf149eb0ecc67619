package com.elmerio.features.store.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.actions.HomeAction
import app.actions.NavigateToHomePageFragment
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import app.databinding.FragmentEmptyBinding
import app.orders.OrdersEmptyState
import app.orders.OrdersTabListener
import utils.LayoutUtils
import app.orders.GetOrdersContinuation
import app.orders.GetOrdersSuccess
import app.orders.GetPendingOrdersContinuation
import app.orders.GetPendingOrdersSuccess
import app.orders.LoadStatesCollector
import app.orders.OrdersFragmentCallback
import app.orders.OrdersFragmentHandler
import app.prefs.UserSession
import app.shared.BaseResult
import app.shared.ErrorResult
import app.shared.ErrorMapper
import app.startup.AuthAction
import bundles.BundleHelper
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.LanguageWords
import com.elmerio.models.Order
import com.elmerio.models.appArchitecture.AppData
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.NavigationHelper

/**
 * The customer's orders: all of them in the first tab, those awaiting payment in the second ([OrdersViewModel],
 * page by page); a tap opens the order's details. A guest sees the empty state that leads to sign-in.
 */
class OrdersFragment : Hilt_OrdersFragment<FragmentEmptyBinding, OrdersViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var languageSource: UserSession

    /** The session: who is signed in. */
    val userShared: UserSession get() = languageSource

    private val ordersViewModel: OrdersViewModel by viewModels()

    /** The orders' view model (the refresh handler reloads its tabs). */
    @get:JvmName("ordersViewModel")
    val viewModel: OrdersViewModel get() = ordersViewModel

    val ordersAdapter = OrdersAdapter()
    val pendingOrdersAdapter = OrdersAdapter()

    override fun getViewModel(): OrdersViewModel = ordersViewModel

    fun vm(): OrdersViewModel = ordersViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentEmptyBinding.inflate(inflater, container, false)

    override fun bindViews() {
        ordersAdapter.onItemClick = OrdersFragmentHandler(this, 0)
        pendingOrdersAdapter.onItemClick = OrdersFragmentHandler(this, 1)
        binding?.apply {
            tabs.addTab(tabs.newTab().setText(languageWords.pages.orders["all_orders"] as String?))
            tabs.addTab(tabs.newTab().setText(languageWords.pages.orders["pending_payment"] as String?))
            tabs.addOnTabSelectedListener(OrdersTabListener(this@OrdersFragment, this, LayoutUtils.getPrimaryColor()))
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = ordersAdapter
            if (userShared.isLoggedIn()) {
                ordersEmptyState.setOnClickListener { OrdersFragmentCallback(this@OrdersFragment, 1)() }
            } else {
                refreshLayout.isEnabled = false
                ordersEmptyState.setTextMessage(languageWords.mobileApp.strings["logged_in_desc"] as String?)
                ordersEmptyState.setTextTitle(languageWords.mobileApp.strings["sign_in_message"] as String?)
                ordersEmptyState.setOnClickListener { OrdersFragmentCallback(this@OrdersFragment, 0)() }
                ordersEmptyState.visibility = View.VISIBLE
            }
        }
        // the lists are the signed-in customer's: the first tab's loads now, the second's when its tab is chosen
        if (userShared.isLoggedIn()) {
            viewLifecycleOwner.lifecycleScope.launch { LoadStatesCollector(this@OrdersFragment)(this) }
            ordersViewModel.loadFirstTabOrders()
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is GetOrdersSuccess -> viewLifecycleOwner.lifecycleScope.launch { GetOrdersContinuation(this@OrdersFragment, action)(this) }
            is GetPendingOrdersSuccess ->
                viewLifecycleOwner.lifecycleScope.launch { GetPendingOrdersContinuation(this@OrdersFragment, action)(this) }
            is AuthAction -> navigate(R.id.hostLoginFragment)
            // in the store host's nested nav host (hostStoreFragment is not on its stack) the host shows its home page
            is NavigateToHomePageFragment -> if (!NavigationHelper.forFragment(this).popBackStack(R.id.hostStoreFragment, false))
                generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<HostStoreFragment>().firstOrNull()?.openDestination(HomeAction.instance)
            else -> Unit
        }
    }

    /** Shows the empty state of the tab shown. */
    fun emptyStateHandler(): OrdersEmptyState = OrdersEmptyState(this)

    /** Opens sign-in for a guest. */
    fun onAuthAction(action: AuthAction) = handleAction(action)

    /** A navigation the screen's lambdas hand it, handled as a result ([isEvent]: a one-off event). */
    fun navigateTo(action: BaseResult, isEvent: Boolean) = handleResult(action, isEvent)

    /** The loader while a list loads (not over the pull-to-refresh spinner), and the spinner off when it is done. */
    fun setLoading(loading: Boolean) {
        showLoading(loading)
        binding?.apply {
            loadingView.visibility = if (loading && !refreshLayout.isRefreshing) View.VISIBLE else View.GONE
            if (!loading) refreshLayout.isRefreshing = false
        }
    }

    /**
     * A list's paging state: loading while its first page loads ([setLoading]), the error when that fails, and the
     * empty state when the customer has no orders in it.
     */
    fun handleLoadState(refresh: LoadState, append: LoadState, itemCount: Int, setLoading: (Any?) -> Unit) {
        setLoading(refresh is LoadState.Loading)
        val binding = binding ?: return
        if (refresh is LoadState.Error) {
            val error = ErrorMapper.toApplicationError(refresh.error)
            if (error is ApplicationError) showError(ErrorResult(error)) else showMessage(error.message)
        }
        val empty = refresh is LoadState.NotLoading && append.endOfPaginationReached && itemCount == 0
        binding.ordersEmptyState.visibility = if (empty) View.VISIBLE else View.GONE
        binding.list.visibility = if (empty) View.GONE else View.VISIBLE
    }

    companion object {
        /** Opens [order]'s details. */
        @JvmStatic
        fun openOrder(fragment: OrdersFragment, order: Order) {
            fragment.navigate(
                R.id.clientOrderDetailsFragment,
                BundleHelper.bundleOf(
                    Pair("arg_title", fragment.languageWords.pages.orders["details"] as String?),
                    Pair("order_id", order.id),
                ),
            )
        }
    }
}
