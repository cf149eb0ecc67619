package app.ui.lambdas

import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import kotlin.jvm.internal.Lambda
import app.shared.LoadingStateEvent

/** Clears the view model's loading flag and posts a stopped loading state. */
class LoadingResetLambda(
        val `$viewModel`: ProductsListRestaurantViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        `$viewModel`.isLoading = false
        `$viewModel`.postEvent(LoadingStateEvent(false));
    }
}
