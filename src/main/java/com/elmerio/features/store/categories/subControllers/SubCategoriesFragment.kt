package com.elmerio.features.store.categories.subControllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.cache.flow.AppDataRepository
import app.databinding.LottieEmptyStateBinding
import app.handlers.BundleArgs
import com.elmerio.R
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import javax.inject.Inject
import store.categories.CategoriesAdapter
import store.productsCategory.ProductsCategoryArgs

/**
 * A category's sub-categories (the category in `arg_object`), a row each; a tap opens the sub-category's products.
 * Nothing in the tree opens it: the categories screen opens a category's sub-categories in place.
 */
class SubCategoriesFragment : Hilt_SubCategoriesFragment<LottieEmptyStateBinding, CategoriesViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var repository: AppDataRepository

    private val categoriesViewModel: CategoriesViewModel by viewModels()
    private val categoriesAdapter = CategoriesAdapter(false)

    override fun getViewModel(): CategoriesViewModel = categoriesViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        LottieEmptyStateBinding.inflate(inflater, container, false)

    override fun bindViews() {
        val category = arguments?.let { BundleArgs.getStoreCategory(it) } as StoreCategory?
        val children = category?.items.orEmpty()
        binding?.apply {
            categoriesAdapter.onCategoryClick = ::openCategory
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = categoriesAdapter
            refreshLayout.isEnabled = false
            listView.visibility = if (children.isEmpty()) View.GONE else View.VISIBLE
            emptyState.visibility = if (children.isEmpty()) View.VISIBLE else View.GONE
        }
        categoriesAdapter.submit(ArrayList(children))
    }

    /** Opens [category]'s products. */
    private fun openCategory(category: StoreCategory) {
        navigate(
            R.id.search_fragment, ProductsCategoryArgs.createArguments(
                title = category.name, itemId = category.id, searchKeyword = null, showAllType = null, tagId = null,
                cid = null, languageWords = languageWords, isChild = true, chosenProducts = null, mask = 0
            )
        )
    }
}
