package com.elmerio.features.store.brandDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.brand.BrandActionHandler
import app.brand.GetBrandProductsSuccess
import app.databinding.ProductsListBinding
import app.shared.BaseResult
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import javax.inject.Inject

/**
 * A brand's products (the brand comes in the arguments, as the brands list opens it), a page at a time as the list
 * is scrolled; a tap opens the product's details ([BrandActionHandler] 0), the list shows as a grid or a column
 * ([updateViewType], [BrandActionHandler] 1).
 */
class BrandDetailsFragment : Hilt_BrandDetailsFragment<ProductsListBinding, BrandDetailsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val brandDetailsViewModel: BrandDetailsViewModel by viewModels()

    val brand: Brand? get() = arguments?.getParcelable("brand")

    val productsAdapter = MenuProductsAdapter()
    private val products = ArrayList<Product>()

    override fun getViewModel(): BrandDetailsViewModel = brandDetailsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ProductsListBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.apply {
            languageWords = this@BrandDetailsFragment.languageWords
            invalidateAll()
            arrangeSort.visibility = View.GONE
            updateViewType(false)
            recyclerView.adapter = productsAdapter
            productsAdapter.onProductClick = { product -> product?.let(BrandActionHandler(this@BrandDetailsFragment, 0)) }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!recyclerView.canScrollVertically(1)) loadNextPage()
                }
            })
            refreshLayout.setOnRefreshListener { loadPage(1) }
        }
        showLoading(true)
        loadPage(1)
    }

    /** The products as a grid of two ([isGrid]) or one column. */
    fun updateViewType(isGrid: Boolean) {
        binding?.recyclerView?.layoutManager =
            if (isGrid) GridLayoutManager(requireContext(), 2) else LinearLayoutManager(requireContext())
    }

    /** A result the screen's lambdas hand it, handled as the view model's ([isEvent]: a one-off event). */
    fun dispatchAction(action: BaseResult, isEvent: Boolean) = handleResult(action, isEvent)

    private fun loadNextPage() {
        val viewModel = getViewModel()
        if (!viewModel.isLoading && viewModel.pagination.next != null) loadPage(viewModel.pagination.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        brand?.id?.let { getViewModel().loadBrandProducts(it, page) }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is GetBrandProductsSuccess) {
            showLoading(false)
            if (getViewModel().pagination.currentPage <= 1) products.clear()
            products.addAll(action.products)
            productsAdapter.setItems(products)
            binding?.apply {
                recyclerView.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
                emptyState.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding?.apply {
            lottieView.visibility = if (show && !refreshLayout.isRefreshing) View.VISIBLE else View.GONE
            if (!show) refreshLayout.isRefreshing = false
        }
    }
}
