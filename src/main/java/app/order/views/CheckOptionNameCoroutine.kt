package app.order.views

import app.di.ClipboardHelper
import app.di.FileDownloader
import app.di.MediaUrlChecker
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkOptionName(fragment: OrderProductOptionsSheetFragment, view: ElmerioTextView) {
    val optionName = fragment.optionName
    // The check runs on the IO dispatcher; the result is handled back on the caller's dispatcher
    val isFile = withContext(Dispatchers.IO) { MediaUrlChecker(optionName).isMediaUrl() }
    if (isFile) {
        fragment.permissionLauncher.launch(FileDownloader.STORAGE_PERMISSIONS)
    } else {
        view.context?.let { ClipboardHelper.copyOptionName(it, fragment.optionName) }
    }
}
