package com.elmerio.features.store.productsCategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.elmerio.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.ProductsListBinding
import app.shared.BaseResult
import app.shared.SearchKeyword
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import store.productsCategory.OnProductsLoaded
import store.productsCategory.ProductsCategoryClickLambda
import store.productsCategory.ProductsCategoryFragmentLambda

/**
 * A category's products (or the offers, the latest or most sold products, a search's results, as its arguments
 * say: [store.productsCategory.ProductsCategoryArgs]), a page at a time; the sort bar opens the sorting sheet and a
 * sort chosen loads the list again; pull to refresh. Products given in the arguments are shown as they are.
 */
class ProductsCategoryFragment : Hilt_ProductsCategoryFragment<ProductsListBinding, ProductsCategoryViewModel>() {

    lateinit var languageWords: LanguageWords
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: ProductsCategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProductsCategoryViewModel::class.java]
    }

    /** The sort options the platform offers for the list, and the one chosen (its id; empty: the platform's). */
    var sortOptions: ArrayList<ProductsCategory.SortOption> = ArrayList()
    var selectedSort: String = ""

    /** The category (or "offers") the list shows. */
    val categoryKey: String? get() = arguments?.getString("item_id")

    private val productsAdapter = MenuProductsAdapter()
    private val products = ArrayList<Product>()

    /** The keyword last searched from this screen, if any; it stands in place of the arguments' one. */
    private var searchedKeyword: String? = null

    override fun getViewModel(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ProductsListBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.apply {
            languageWords = this@ProductsCategoryFragment.languageWords
            invalidateAll()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = productsAdapter
            productsAdapter.onProductClick = { product -> product?.let(ProductsCategoryClickLambda(this@ProductsCategoryFragment, 0)) }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!recyclerView.canScrollVertically(1)) loadNextPage()
                }
            })
            arrangeSort.setOnClickListener { ProductsCategoryFragmentLambda(this@ProductsCategoryFragment, 2).invoke() }
            refreshLayout.setOnRefreshListener { onRefresh() }
            ViewCompat.requireViewById<TextView>(root, R.id.titleText).text = arguments?.getString("arg_title")
        }
        @Suppress("UNCHECKED_CAST")
        val chosenProducts = ProductsCategoryFragmentLambda(this, 0).invoke() as ArrayList<Product>?
        if (!chosenProducts.isNullOrEmpty()) showProducts(chosenProducts, true) else onRetry()
    }

    /** Loads the first page again, as the pull to refresh asks. */
    fun onRefresh() {
        binding?.refreshLayout?.isRefreshing = true
        loadPage(1)
    }

    /** Loads the first page again, with the loading shown. */
    fun onRetry() {
        showLoading(true)
        loadPage(1)
    }

    private fun loadNextPage() {
        if (!viewModel.isLoading && viewModel.pagination.next != null) loadPage(viewModel.pagination.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        val args = arguments
        viewModel.loadProducts(
            categoryKey, args?.getString("showAllType"), searchedKeyword ?: args?.getString("search_keyword"), selectedSort, page,
            args?.get("tag_id") as Long?
        )
    }

    /** A result the screen's lambdas hand it, handled as the view model's ([isEvent]: a one-off event). */
    fun dispatch(action: BaseResult, isEvent: Boolean) = handleResult(action, isEvent)

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is SearchKeyword) {
            searchedKeyword = action.keyword
            showLoading(true)
            viewModel.loadProducts(categoryKey, arguments?.getString("showAllType"), action.keyword, selectedSort, 1)
        }
        if (action is OnProductsLoaded) {
            val category = action.productsCategory
            category.sortOptions?.let { sortOptions = it }
            showProducts(category.data ?: ArrayList(), (category.pagination?.currentPage ?: 1) <= 1)
        }
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding?.apply {
            lottieView.visibility = if (show && !refreshLayout.isRefreshing) View.VISIBLE else View.GONE
            if (!show) refreshLayout.isRefreshing = false
        }
    }

    companion object {
        /** Whether the screen's lambdas hand their results on as one-off events: they are not. */
        @JvmStatic
        fun getMessageKey(fragment: ProductsCategoryFragment): Boolean = false
    }

    /** Shows [page] in place of the list ([replace]) or after it. */
    private fun showProducts(page: List<Product>, replace: Boolean) {
        showLoading(false)
        if (replace) products.clear()
        products.addAll(page)
        productsAdapter.setItems(products)
        binding?.apply {
            recyclerView.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
            emptyState.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
