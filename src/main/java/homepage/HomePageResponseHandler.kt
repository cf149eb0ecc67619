/*
 * Turns a raw response into view-model updates, with one index per caller: 0 for cart generation,
 * 1 for categories, 2 for home sections, and anything else for store scopes. The casts are
 * unchecked, so a response of another shape throws ClassCastException.
 */
package homepage

import app.actions.RefreshAction
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.HomePageModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreScopeModel

// The action index selects which request's response is handled
class HomePageResponseHandler(
        private val viewModel: HomePageViewModel,
        private val action: Int
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (action) {
            0 -> {
                // The response is a bare number. For example, 42 becomes cart id 42L, which is
                // saved with whether the user is logged in before a refresh is posted.
                val cartId = (response as Number).toLong()
                viewModel.cartStore.saveCart(GenerateCart(cartId, isLoggedIn = viewModel.userStore.isLoggedIn()))
                viewModel.postState(RefreshAction.instance)
            }
            1 -> {
                val model = response as ResponseListModel<*>
                // Null data is replaced with an empty list, so the categories are cleared rather
                // than left unchanged.
                viewModel.categories.update(model.data ?: arrayListOf<Any?>())
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val responseModel = response as ResponseListModel<HomePageModel>
                // Null data likewise becomes an empty section list.
                val sections = responseModel.data ?: arrayListOf()
                viewModel.postState(HomePageListAction(sections))
            }
            else -> {
                // The data may be null, and a null scope is still posted.
                val model = (response as ResponseModel<*>).data as StoreScopeModel?
                viewModel.postState(StoreScopeAction(model))
            }
        }
    }
}
