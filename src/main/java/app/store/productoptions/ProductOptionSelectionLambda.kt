/*
 * Handles one value on the options sheet, and kind decides what it means. Kind 0 treats the value
 * as an upload percentage and shows it while it is below 100. Any other kind stores the value as
 * the image id and launches the image picker.
 */
package app.store.productoptions

import app.databinding.CartTotalOptionsBinding
import helpers.UiUtils
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class ProductOptionSelectionLambda(
    private val sheet: ProductOptionSheetFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(progress: Any?) {
        when (kind) {
            0 -> {
                val percent = (progress as Number).toInt()
                if (percent < 100) {
                    val binding = sheet.binding!! as CartTotalOptionsBinding
                    binding.optionsView.setUploadProgress(percent, sheet.optionId)
                }
            }
            else -> {
                val imageId = (progress as Number).toLong()
                // ProductImageResultHandler kind 0 reads this id later when it uploads the picked
                // photo.
                sheet.uploadedImageId = imageId
                val intent = UiUtils.pickImageRequest()
                sheet.imagePickerLauncher.launch(intent)
            }
        }
    }
}
