/*
 * Callbacks for the product options sheet: one shows an exception as an error, and the other asks
 * again for storage permissions.
 */
package app.order.views

import app.di.FileDownloader
import app.shared.ErrorResult
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment

class OptionsSheetErrorLambda(val fragment: OrderProductOptionsSheetFragment) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        // localizedMessage can be null, and it is wrapped as it is.
        fragment.showError(ErrorResult(ApplicationError(it.localizedMessage)))
    }
}

class OptionsSheetErrorLambda2(val fragment: OrderProductOptionsSheetFragment): (ArrayList<*>) -> Unit {
    override fun invoke(result: ArrayList<*>) {
        // The result list is ignored.
        fragment.permissionLauncher.launch(FileDownloader.STORAGE_PERMISSIONS)
    }
}
