package com.elmerio.features.store.search

import app.handlers2.DispatchHandler
import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.prefs.SearchHistory
import app.searchactions.QrCodeSheetLauncher
import app.searchactions.SearchFragmentActions
import app.searchactions.SearchProductsResult
import app.searchactions.SearchSheetActions
import app.services.EcommerceTracker
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import databinding.FragmentSearchBinding

/**
 * The store's search: the words typed in the toolbar list the matching products ([SearchViewModel]), a few at first
 * and all of them when asked; a word searched from the keyboard is kept in the search history ([SearchHistory]),
 * shown while nothing is typed: a tap on a past search searches it again, and the history can be deleted (after the
 * [AlertDeleteSearchHistorySheetFragment] asks). The sort bar opens the sorting sheet; pull to refresh searches again.
 */
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding, SearchViewModel>() {

    lateinit var languageWords: LanguageWords
    lateinit var searchHistoryShared: SearchHistory
    lateinit var analyticsEvents: EcommerceTracker
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: SearchViewModel by lazy { ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java] }

    /** The words searched, the sort chosen (its id; empty: the platform's) and the options the platform offers. */
    var searchText: String = ""
    var selectedSort: String = ""
    var sortOptions: ArrayList<ProductsCategory.SortOption> = ArrayList()

    /** Whether all the results are listed (20), not the first few (7). */
    var showAllResults = false

    val resultsAdapter = MenuProductsAdapter()
    private val historyAdapter = SearchHistoryAdapter()

    /** Asks for the camera, which scanning a product's QR code needs. */
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) QrCodeSheetLauncher(this).launch()
            else showMessage(languageWords.mobileApp.strings["camera_permission"] as String?)
        }

    val launcherInput = Manifest.permission.CAMERA

    override fun getViewModel(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<FragmentSearchBinding>(inflater, R.layout.search_layout, container, false)

    override fun bindViews() {
        binding?.apply {
            toolbarView.setSearchListener(
                languageWords.common.elements["search"] as String?,
                { text -> if (text.isBlank()) updateSearchState(this@SearchFragment, false) else SearchFragmentActions(this@SearchFragment, 7)(text) },
                { text -> SearchFragmentActions(this@SearchFragment, 8)(text) },
            )
            toolbarView.setQrCodeListener(languageWords.mobileApp.strings["title_qr_code"]) { SearchFragmentActions(this@SearchFragment, 0)(null) }
            iconBack.setOnClickListener { SearchSheetActions(this@SearchFragment, 3)() }
            listFirst.layoutManager = LinearLayoutManager(requireContext())
            listFirst.adapter = historyAdapter
            historyAdapter.onItemClick = { text -> SearchFragmentActions(this@SearchFragment, 3)(text) }
            titleText.text = languageWords.common.elements["delete"]
            titleText.setOnClickListener { SearchFragmentActions(this@SearchFragment, 6)(null) }
            listProducts.layoutManager = LinearLayoutManager(requireContext())
            listProducts.adapter = resultsAdapter
            resultsAdapter.onProductClick = { product -> product?.let { SearchFragmentActions(this@SearchFragment, 2)(it) } }
            sortView.setOnClickListener { SearchFragmentActions(this@SearchFragment, 1)(0) }
            // the card that lists all the results, not the first few (its binding gives it nothing to read)
            cardPanel.addView(TextView(requireContext()).apply { text = languageWords.common.elements["show_all"]; setPadding(32, 24, 32, 24) })
            cardPanel.setOnClickListener { SearchFragmentActions(this@SearchFragment, 1)(1) }
            refreshLayout.setOnRefreshListener(DispatchHandler(6, this, this@SearchFragment))
        }
        updateSearchHistory()
        updateSearchState(this, false)
    }

    /** The sort bar's first option: the sorting sheet. */
    fun onFirstOptionSelected() = SearchSheetActions(this, 0)()

    /** The sort bar's second option: all the results, not the first few. */
    fun onSecondOptionSelected() {
        showAllResults = true
        SearchSheetActions(this, 1)()
    }

    /** Lists the search history again (its header only when there is one). */
    fun updateSearchHistory() {
        val items = searchHistoryShared.getItems()
        historyAdapter.setItems(items)
        binding?.layoutHeader?.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is SearchProductsResult) {
            if (action.sortOption.isNotEmpty()) sortOptions = action.sortOption
            // an answer that comes after the box was emptied is not shown over the history
            if (searchText.isEmpty()) showLoading(false) else showProducts(action.products)
        }
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        if (!show) binding?.refreshLayout?.isRefreshing = false
    }

    private fun showProducts(products: List<Product>) {
        showLoading(false)
        resultsAdapter.setItems(products)
        updateSearchState(this, true)
        binding?.apply {
            firstUserCard.root.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            firstUserCard.roleText.text = languageWords.pages.checkout["empty_search_results"] as String?
        }
    }

    /** The history (and its list) on an empty search box, the results once words are searched. */
    private class SearchHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<String>()

        var onItemClick: ((String) -> Unit)? = null

        fun setItems(texts: List<String>) {
            items.clear()
            items.addAll(texts)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = items[position]
            (holder.itemView as TextView).text = text
            holder.itemView.setOnClickListener { onItemClick?.invoke(text) }
        }
    }

    companion object {
        /**
         * Shows the results ([searching]) or, while nothing is searched, the search history; leaving a search
         * empties its results.
         */
        @JvmStatic
        fun updateSearchState(fragment: SearchFragment, searching: Boolean) {
            if (!searching) {
                fragment.searchText = ""
                fragment.resultsAdapter.setItems(emptyList())
            }
            fragment.binding?.apply {
                listFirst.visibility = if (searching) View.GONE else View.VISIBLE
                layoutHeader.visibility =
                    if (!searching && fragment.searchHistoryShared.getItems().isNotEmpty()) View.VISIBLE else View.GONE
                refreshLayout.visibility = if (searching) View.VISIBLE else View.GONE
                sortView.visibility = if (searching) View.VISIBLE else View.GONE
                cardPanel.visibility = if (searching && !fragment.showAllResults) View.VISIBLE else View.GONE
                if (!searching) firstUserCard.root.visibility = View.GONE
            }
        }
    }
}
