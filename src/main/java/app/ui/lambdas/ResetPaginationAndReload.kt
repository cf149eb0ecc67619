package app.ui.lambdas

import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.models.BaseModel
import java.util.Objects
import kotlinx.coroutines.delay

/**
 * Resets the current page to 1, hands the pagination to the view model and, after 200 ms,
 * re-submits the current list model as a cached result.
 */
internal suspend fun resetPaginationAndReload(fragment: ProductsListRestaurantFragment): Unit {
    // The text form of the current list model is not used.
    Objects.toString(fragment.currentListModel())
    fragment.currentListModel()?.pagination?.currentPage = 1
    // With no list model or pagination, the view model gets a fresh Pagination instead of keeping
    // its old one.
    fragment.viewModel.pagination = fragment.currentListModel()?.pagination ?: BaseModel.Pagination()
    delay(200L)
    // Read again after the delay, so any change made meanwhile is submitted.
    fragment.submitResult(GetProductsListSuccess(fragment.currentListModel(), true))
}
