/*
 * Handles a failed wishlist toggle by dispatching ReverseBackFavoriteAction with the opposite of
 * isAdd, so a failed add sends status false and a failed removal sends true.
 */
package app.productdetails.actions

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

class WishlistToggleErrorLambda(
    val model: ProductDetailsViewModel,
    val isAdd: Boolean
) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(error: ApplicationError) {
        model.dispatchAction(ReverseBackFavoriteAction(!isAdd))
    }
}
