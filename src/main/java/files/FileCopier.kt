package files

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A picked file, copied (on the IO dispatcher) into the app's cache under a fresh name that keeps its extension. */
object FileCopier {
    suspend fun copy(context: Context, file: File): File = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "uploads").apply { mkdirs() }
        file.copyTo(File(dir, "${System.currentTimeMillis()}.${file.extension}"), overwrite = true)
    }
}
