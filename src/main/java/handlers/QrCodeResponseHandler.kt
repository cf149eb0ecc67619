package handlers

import com.elmerio.features.store.qrCode.QrCodeViewModel
import com.elmerio.models.ProductsCategory
import qrcode.GetProductByQrCodeSuccess

/** The QR scanner's answers by id: 26, the products a scanned code found, to the screen. */
class QrCodeResponseHandler(
    private val viewModel: QrCodeViewModel,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            26 -> viewModel.postState(GetProductByQrCodeSuccess(value as ProductsCategory))
        }
    }
}
