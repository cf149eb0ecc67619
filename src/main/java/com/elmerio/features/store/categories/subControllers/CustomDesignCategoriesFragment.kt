package com.elmerio.features.store.categories.subControllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.cache.flow.AppDataRepository
import app.databinding.LottieEmptyStateBinding
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import javax.inject.Inject
import store.categories.CategoriesAdapter

/**
 * The categories page in the store's custom design: [categoryItems] go to [categoriesAdapter] (DispatchLambda 11), a
 * row each. Its design's own layout is not in the tree, so the list sits in the categories screen's binding.
 */
class CustomDesignCategoriesFragment : Hilt_CustomDesignCategoriesFragment<LottieEmptyStateBinding, CategoriesViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var repository: AppDataRepository

    val categoriesAdapter = CategoriesAdapter(false)
    var categoryItems: List<StoreCategory> = emptyList()

    private val categoriesViewModel: CategoriesViewModel by viewModels()

    override fun getViewModel(): CategoriesViewModel = categoriesViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        LottieEmptyStateBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.apply {
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = categoriesAdapter
            refreshLayout.isEnabled = false
            listView.visibility = if (categoryItems.isEmpty()) View.GONE else View.VISIBLE
            emptyState.visibility = if (categoryItems.isEmpty()) View.VISIBLE else View.GONE
        }
        categoriesAdapter.submit(categoryItems)
    }
}
