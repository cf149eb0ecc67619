package store.wishlist

import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.ResponseListModel

class WishListLoadLambda(val viewModel:WishListViewModel): (ResponseListModel) -> kotlin.Unit{
    override fun invoke(it: ResponseListModel) {
        viewModel.setState( GetWishProductsList(
            it.data ?: arrayListOf()
        ))
    }
}
