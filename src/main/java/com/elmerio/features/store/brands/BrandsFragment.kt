package com.elmerio.features.store.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.brands.BrandsAdapter
import app.brands.BrandsFragmentCallback
import app.brands.BrandsListResetCallback
import app.brands.BrandsSearchTextWatcher
import app.brands.BrandsSuccess
import app.databinding.SearchPageBaseBinding
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.models.LanguageWords
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The store's brands: a page at a time as the list is scrolled ([app.brands.BrandsPaginationListener]), pull to refresh
 * loads it again, the search box searches them ([BrandsSearchTextWatcher]); a tap opens the brand's products ([BrandsFragmentCallback]).
 */
class BrandsFragment : Hilt_BrandsFragment<SearchPageBaseBinding, BrandsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @get:JvmName("brandsViewModel")
    val viewModel: BrandsViewModel by viewModels()

    val brandsAdapter = BrandsAdapter()
    var itemDecoration: RecyclerView.ItemDecoration? = null
    lateinit var staggeredLayoutManager: StaggeredGridLayoutManager

    override fun getViewModel(): BrandsViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<SearchPageBaseBinding>(inflater, R.layout.search_brands, container, false)

    override fun bindViews() {
        binding?.apply {
            mLanguageWords = languageWords
            invalidateAll()
            brandsAdapter.onBrandClick = BrandsFragmentCallback(this@BrandsFragment)
            BrandsListResetCallback(this@BrandsFragment).invoke(1)
            refreshLayout.setOnRefreshListener { viewModel.getBrands(inputText.text?.toString().orEmpty()) }
            inputText.addTextChangedListener(BrandsSearchTextWatcher(Ref.BooleanRef(), Ref.ObjectRef(), this@BrandsFragment))
        }
        viewModel.getBrands("")
    }

    /** Shows the loader under the list while its next page loads. */
    fun setLoadingMore(loadingMore: Boolean) {
        binding?.animationView?.visibility = if (loadingMore) View.VISIBLE else View.GONE
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding?.apply {
            if (!show) refreshLayout.isRefreshing = false
            if (brandsAdapter.itemCount == 0) animationView.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is BrandsSuccess) {
            setLoadingMore(false)
            brandsAdapter.submitBrands(action.brands, viewModel.pagination.currentPage <= 1)
            binding?.apply {
                val isEmpty = brandsAdapter.itemCount == 0
                emptyStateView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
        }
    }
}
