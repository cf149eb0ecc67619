/*
 * Receives activity results for the options sheet, and kind decides how each result is read. Kind
 * 0 expects an ActivityResult from the photo picker. It turns the data URI into a file, copies
 * that file in a coroutine on the sheet's lifecycle scope, and uploads it under the sheet's
 * uploadedImageId. Any other kind expects a nullable Uri, which it copies to a file. It then
 * uploads the file as a multipart part for the sheet's optionId, forwards progress to the options
 * view, and shows the picked image.
 */
package app.store.productoptions

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.databinding.CartTotalOptionsBinding
import app.di.ClipboardHelper
import app.di.uriToFile
import files.FileCopier
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.launch

class ProductImageResultHandler(
    private val sheet: ProductOptionSheetFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val res = result as ActivityResult
                
                // Handle photo picker result
                res.data?.data?.let { uri ->
                    val context = sheet.context ?: return@let
                    val originalFile = uriToFile(uri, context as ViewComponentManager.FragmentContextWrapper)
                    
                    // The copy and the upload run in the fragment's lifecycle scope, so they are
                    // cancelled when the fragment is destroyed.
                    sheet.lifecycleScope.launch {
                        val file = FileCopier.copy(context, originalFile)
                        val viewModel = sheet.viewModel.value
                        viewModel.uploadImage(
                            imageId = sheet.uploadedImageId,
                            image = file,
                            fileName = file.name
                        )
                    }
                }
            }
            else -> {
                val uri = result as Uri?
                val pickedUri = uri ?: return
                sheet.lifecycleScope.launch {
                    val context = sheet.context as ViewComponentManager.FragmentContextWrapper?
                    val file = ClipboardHelper.copyUriToFile(context, pickedUri, sheet.lifecycleScope)
                    if (file != null) {
                        val optionId = sheet.optionId
                        val viewModel = sheet.viewModel.value
                        val filename = file.name
                        // Kind 0 of ProductOptionSelectionLambda forwards only upload percentages
                        // below 100 to the options view, so 100 is never drawn.
                        val onProgress = ProductOptionSelectionLambda(sheet, 0)
                        val imagePart = ClipboardHelper.createMultipartBody(file, file.name, onProgress)
                        
                        viewModel.uploadFile(
                            file = file,
                            fileName = filename,
                            optionId = optionId,
                            image = imagePart
                        )
                        val binding = sheet.binding!! as CartTotalOptionsBinding
                        binding.optionsView.showSelectedImage(file, null, sheet.optionId)
                    }
                }
            }
        }
    }
}
