package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.WebViewBinding
import app.di.FileDownloader
import app.order.views.InvoiceArgumentLambda
import app.order.views.InvoiceArgumentLambda2
import app.shared.ErrorResult
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.domain.responseHandler.ApplicationError

/**
 * An order's invoice (the `invoiceUrl` argument, for the order `orderId`) in a web view; saving it asks for the
 * storage permission first ([permissionLauncher]), then downloads it.
 */
class OrderInvoiceWebViewFragment : BaseBottomSheetFragment<WebViewBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    val invoiceUrl: String by lazy(InvoiceArgumentLambda(this))

    val orderId: Long by lazy(InvoiceArgumentLambda2(this))

    /** Asks for the storage permissions, then downloads the invoice. */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.all { it }) {
                FileDownloader.downloadFile(invoiceUrl, requireContext()) { showError(ErrorResult(ApplicationError(it.localizedMessage))) }
            }
        }

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        WebViewBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        binding?.webView?.apply {
            setDownloadListener { _, _, _, _, _ -> permissionLauncher.launch(FileDownloader.STORAGE_PERMISSIONS) }
            loadUrl(invoiceUrl)
        }
    }
}
