package app.store.lambda

import android.content.Context
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.models.ImageModel
import files.FileCopier
import java.io.File

/**
 * Copies the picked image file, stores it and its name on the fragment and shows it
 * as the first image of the adapter.
 */
suspend fun loadSelectedImage(context: Context, inputFile: File, fragment: UploadImagesSheetFragment) {
    val copied = FileCopier.copy(context, inputFile)
    fragment.selectedFile = copied

    val name = copied.name
    fragment.selectedFileName = name

    val path = fragment.selectedFile?.path

    val list = fragment.imagesAdapter.items
    val firstUrl = path
    (list.get(0) as ImageModel).url = firstUrl

    val adapter = fragment.imagesAdapter
    val position = 0
    adapter.notifyItemChanged(position)
}
