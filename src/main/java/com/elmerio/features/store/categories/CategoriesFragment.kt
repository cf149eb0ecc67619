package com.elmerio.features.store.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.cache.flow.AppDataRepository
import app.categories.CategoriesResponseHandler
import app.categories.GetDefaultCategoriesSuccess
import app.databinding.LottieEmptyStateBinding
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import javax.inject.Inject
import store.categories.CategoriesAdapter
import store.productsCategory.ProductsCategoryArgs

/**
 * The store's categories (`products/categories`): a row each, a row with sub-categories opens to show them; a
 * category without sub-categories (or a sub-category) opens its products. Pull to refresh loads them again.
 */
class CategoriesFragment : Hilt_CategoriesFragment<LottieEmptyStateBinding, CategoriesViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var repository: AppDataRepository

    private val categoriesViewModel: CategoriesViewModel by viewModels()
    private val categoriesAdapter = CategoriesAdapter(false)

    override fun getViewModel(): CategoriesViewModel = categoriesViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        LottieEmptyStateBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.apply {
            categoriesAdapter.onCategoryClick = ::openCategory
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = categoriesAdapter
            refreshLayout.setOnRefreshListener { loadCategories(true) }
        }
        loadCategories(false)
    }

    private fun loadCategories(forceRefresh: Boolean) {
        categoriesViewModel.collectRequest(repository.getCategories(forceRefresh), CategoriesResponseHandler(categoriesViewModel, 0))
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is GetDefaultCategoriesSuccess) {
            categoriesAdapter.submit(action.categories)
            binding?.apply {
                listView.visibility = if (action.categories.isEmpty()) View.GONE else View.VISIBLE
                emptyState.visibility = if (action.categories.isEmpty()) View.VISIBLE else View.GONE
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

    /** Opens [category]'s products. */
    private fun openCategory(category: StoreCategory) {
        navigate(
            R.id.search_fragment, ProductsCategoryArgs.createArguments(
                title = category.name, itemId = category.id, searchKeyword = null, showAllType = null, tagId = null,
                cid = null, languageWords = languageWords, isChild = false, chosenProducts = null, mask = 0
            )
        )
    }
}
