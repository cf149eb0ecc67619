/*
 * Publishes a loaded favorites response to the wishlist view model as list state; null data
 * becomes an empty list.
 */
package store.wishlist

import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel

class WishListLoadLambda(val viewModel:WishListViewModel): (ResponseListModel<Product.Favorite>) -> kotlin.Unit{
    override fun invoke(it: ResponseListModel<Product.Favorite>) {
        viewModel.setState( GetWishProductsList(
            it.data ?: arrayListOf()
        ))
    }
}
