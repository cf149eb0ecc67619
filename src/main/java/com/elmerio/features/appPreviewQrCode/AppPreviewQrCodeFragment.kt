package com.elmerio.features.appPreviewQrCode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.databinding.CameraPreviewBinding
import app.preview.qrcode.PreviewQrCodeHandler
import app.preview.qrcode.PreviewResultParcel
import app.preview.qrcode.startScannerAfterDelay
import app.preview.qrcode.startScannerAfterDelayAlt
import app.shared.BaseResult
import app.shared.ErrorResult
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.appArchitecture.AppData
import kotlinx.coroutines.launch

/**
 * The app-preview scanner: the camera's preview reads a store preview's QR code ([PreviewQrCodeHandler]); the
 * previewed store's app data and words are kept ([AppPreviewQrCodeViewModel]) and the app opens on its host, as the
 * splash does. An unknown code lets the scanner read on; the help line opens the help article.
 */
class AppPreviewQrCodeFragment : Hilt_AppPreviewQrCodeFragment<CameraPreviewBinding, AppPreviewQrCodeViewModel>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: AppPreviewQrCodeViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<CameraPreviewBinding>(inflater, R.layout.camera_fragment, container, false)

    override fun bindViews() {
        binding?.verification?.setOnClickListener { PreviewQrCodeHandler(this, 0)(it) }
        viewLifecycleOwner.lifecycleScope.launch { startScannerAfterDelay() }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is PreviewResultParcel -> navigate(
                if (viewModel.appConfigStore.loadAppData().themeType == AppData.ThemeType.Menu) R.id.mainRestaurantFragment
                else R.id.hostStoreFragment,
            )
            is ErrorResult -> viewLifecycleOwner.lifecycleScope.launch { startScannerAfterDelayAlt() }
        }
    }
}
