package com.elmerio.features.store.productsCategory

import app.cache.flow.AnalyticsRepository
import app.cache.flow.getCategoryProducts
import app.cache.flow.getLatestProducts
import app.cache.flow.getMostSoldProducts
import app.cache.flow.getOfferProducts
import app.cache.flow.getTagProducts
import app.cache.flow.searchProducts
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.ProductsCategory
import kotlinx.coroutines.Job
import store.productsCategory.OnProductsLoaded

/** Loads the products of a category, sorted and filtered, a page at a time. */
class ProductsCategoryViewModel(
    val repository: AnalyticsRepository,
) : BaseViewModel() {

    /** The cursor of the page last loaded. */
    var pagination = BaseModel.Pagination()

    /** Whether a page is loading. */
    var isLoading = false

    /**
     * Loads page [page] sorted by [sortBy] of: the offers ([itemId] "offers"), the latest or most sold products
     * ([showAllType]), the products matching [searchKeyword], the tag [tagId]'s, else the category [itemId]; posts [OnProductsLoaded].
     */
    fun loadProducts(itemId: String?, showAllType: String?, searchKeyword: String?, sortBy: String, page: Int, tagId: Long? = null): Job {
        isLoading = true
        val request = when {
            itemId == "offers" -> repository.getOfferProducts(sortBy, page)
            showAllType == HomePageModel.ShowAllTypes.Latest.name -> repository.getLatestProducts(sortBy, page)
            showAllType == HomePageModel.ShowAllTypes.MostSales.name -> repository.getMostSoldProducts(sortBy, page)
            !searchKeyword.isNullOrEmpty() -> repository.searchProducts(searchKeyword, sortBy, page, 20)
            tagId != null -> repository.getTagProducts(tagId)
            else -> repository.getCategoryProducts(itemId ?: "", sortBy, page)
        }
        return collectRequest(request, { category: ProductsCategory ->
            pagination = category.pagination ?: BaseModel.Pagination()
            postResult(OnProductsLoaded(category))
        }, onComplete = { isLoading = false })
    }
}
