package app.store.lambda

import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.models.ImageModel
import helpers.UiUtils

/**
 * Callbacks of the upload images sheet: kind 0 starts picking an image, any other kind
 * clears the selected image from the adapter and the fragment.
 */
class UploadImagesCallbackLambda(
    @JvmField val fragment: UploadImagesSheetFragment,
    @JvmField val ignoredFlag: Int
) : Function0<Unit> {

    override operator fun invoke() {
        if (ignoredFlag == 0) {
            fragment.pickImageLauncher.launch(UiUtils.pickImageRequest())
        } else {
            val adapter = fragment.imagesAdapter
            val firstImage = adapter.items[0] as ImageModel
            firstImage.url = null
            adapter.notifyItemChanged(0)
            fragment.selectedFile = null
            fragment.selectedFileName = null
        }
    }
}
