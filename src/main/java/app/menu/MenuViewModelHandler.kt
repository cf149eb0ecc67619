/*
 * Builds menu view model callbacks that turn API responses into success states. The categories
 * callback also updates the shared category store.
 */
package app.menu

import lists.ListUtils
import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory

// kind 0 handles the cart response, any other kind the categories response.
internal fun MenuViewModel.responseHandler(kind: Int): (Any?) -> Unit = {
    when (kind) {
        0 -> {
            val response = it as ResponseListModel<*>
            // Only the first element, cast to CartModel, is used. Null data, an empty list or a
            // null first element sets no state.
            response.data?.let { data ->
                (ListUtils.firstOrNull(data) as CartModel?)?.let { cartItems ->
                    val success = CartItemsSuccess(cartItems)
                    setState(success)
                }
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST") val response = it as ResponseListModel<StoreCategory>
            // Null data becomes an empty list for both the store and the state.
            categoriesShared.update(response.data ?: arrayListOf<StoreCategory>())
            setState(CategoriesSuccess(response.data ?: arrayListOf()))
        }
    }
}
