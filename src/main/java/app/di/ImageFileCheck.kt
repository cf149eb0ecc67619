package app.di

import android.content.Context
import files.FileCopier
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces a PNG or JPG file held in [fileHolder] with the file produced by [FileCopier.copy].
 */
class ImageFileCheck(
    val fileHolder: Ref.ObjectRef<File>,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val imageExtensions = listOf("png", "jpg")
        val name = fileHolder.element.name
        if (imageExtensions.contains(name.split(".").last())) {
            val file: File = fileHolder.element
            fileHolder.element = FileCopier.copy(context, file)
        }
    }
}
