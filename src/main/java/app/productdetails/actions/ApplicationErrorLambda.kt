/*
 * Handles an ApplicationError as a suspend callback on the product details view model by
 * dispatching ResetAction first and then posting the error as an ErrorResult.
 */
package app.productdetails.actions

import app.shared.ErrorResult
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

class ApplicationErrorLambda(
    val model: ProductDetailsViewModel
) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(error: ApplicationError) {
        model.dispatchAction(ResetAction)
        model.postResult(ErrorResult(error))
    }
}
