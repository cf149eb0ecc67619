package app.ui.lambdas

import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then hands the shared view model's menu items to the fragment's refresh target.
 */
internal suspend fun delayedProductsRefresh(fragment: ProductsListRestaurantFragment): Unit {
    delay(500L)
    fragment.productsRefreshFlow.emit(fragment.sharedViewModel.menuItems)
}
