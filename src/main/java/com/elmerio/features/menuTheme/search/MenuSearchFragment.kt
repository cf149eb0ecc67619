package com.elmerio.features.menuTheme.search

import app.handlers2.DispatchHandler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks.MultiLambda
import app.databinding.SearchBarBinding2
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.features.menuTheme.showMenuProductOptions
import com.elmerio.models.LanguageWords
import search.results.GetProductDetailsSuccess
import search.results.GetSearchProductSuccess
import javax.inject.Inject

/**
 * The restaurant menu's search: the search field over the products found; a tap on one loads its details
 * ([MenuSearchViewModel]'s product request) and opens them in the options sheet. Typing a word searches the menu
 * from its first page.
 */
class MenuSearchFragment : Hilt_MenuSearchFragment<SearchBarBinding2, MenuSearchViewModel>() {

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var searchAdapter: MenuProductsAdapter

    @get:JvmName("menuSearchViewModel")
    val viewModel: MenuSearchViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SearchBarBinding2.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.apply {
            words = languageWords
            invalidateAll()
            searchAdapter.onProductClick = MultiLambda(this@MenuSearchFragment, 10)
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = searchAdapter
        }
    }

    override fun setupCallbacks() {
        super.setupCallbacks()
        binding?.searchInput?.doAfterTextChanged { text ->
            viewModel.pagination.currentPage = 1
            viewModel.search(text.toString())
        }
        binding?.refresh?.setOnRefreshListener(DispatchHandler(28, this, binding))
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is GetSearchProductSuccess) {
            searchAdapter.setItems(action.products)
            binding?.apply {
                list.visibility = if (action.products.isEmpty()) View.GONE else View.VISIBLE
                emptyState.visibility = if (action.products.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        if (action is GetProductDetailsSuccess) showMenuProductOptions(action.productsDetails)
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        if (!show) binding?.refresh?.isRefreshing = false
    }
}
