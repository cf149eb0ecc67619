package com.elmerio.features.store.qrCode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.databinding.CameraPreviewBinding2
import app.shared.BaseResult
import app.shared.ErrorResult
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import javax.inject.Inject
import kotlinx.coroutines.launch
import qrcode.GetProductByQrCodeSuccess
import qrcode.QrCodeFragmentAction
import qrcode.TorchToggleAction
import qrcode.qrCodeScannerSetupTask
import qrcode.qrCodeScannerStartTask

/**
 * The product QR scanner (opened from the store search): the camera's preview under the title it is given; a
 * scanned code is searched for among the store's products ([QrCodeViewModel]) and the first one found opens its
 * details, else the scanner reads on. Close leaves; the second icon turns the torch over.
 */
class QrCodeFragment : Hilt_QrCodeFragment<CameraPreviewBinding2, QrCodeViewModel>() {

    @Inject lateinit var sharedDependency: LanguageWords
    @Inject lateinit var qrCodeDependency: ViewModelProvider.Factory

    val viewModel: QrCodeViewModel by viewModels { qrCodeDependency }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<CameraPreviewBinding2>(inflater, R.layout.scanner_item, container, false)

    override fun bindViews() {
        binding?.apply {
            titleText.text = arguments?.getString("arg_title")
            closeIcon.setOnClickListener { QrCodeFragmentAction(this@QrCodeFragment, 0)(it) }
            backIcon.setOnClickListener(TorchToggleAction)
        }
        viewLifecycleOwner.lifecycleScope.launch { qrCodeScannerSetupTask(this@QrCodeFragment) }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is GetProductByQrCodeSuccess -> {
                val product = action.productsCategory.data?.firstOrNull()
                if (product != null) {
                    openProductDetails(product)
                } else {
                    showMessage(sharedDependency.pages.categories["no_products"])
                    scanAgain()
                }
            }
            is ErrorResult -> scanAgain()
        }
    }

    private fun scanAgain() = viewLifecycleOwner.lifecycleScope.launch { qrCodeScannerStartTask(this@QrCodeFragment) }
}
