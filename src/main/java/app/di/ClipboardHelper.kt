package app.di

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import app.prefs.UserSession
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** The app's small helpers (written for the calls the first commit makes; see gaps.tsv). */
object ClipboardHelper {
    /**
     * Whether the signed-in customer's loyalty points should be fetched again: the store runs a loyalty program
     * and either [force] is set, or the last request (UserSession.setLoyaltyRequestTime) was for another customer
     * or is older than an hour.
     */
    fun shouldUpdateLoyalty(userShared: UserSession, loyaltyProgram: Boolean, force: Boolean): Boolean {
        val userId = userShared.getUser()?.id ?: return false
        if (!loyaltyProgram || !userShared.isLoggedIn()) return false
        if (force) return true
        val prefs = PreferenceManager.getDefaultSharedPreferences(userShared.context)
        val lastTime = prefs.getLong("loyalty_request_time", 0L)
        val lastUser = prefs.getLong("loyalty_request_user", 0L)
        return lastUser != userId || System.currentTimeMillis() - lastTime > 60 * 60 * 1000L
    }

    /** Whether [text] is a whole number (digits only). */
    fun isNumeric(text: String): Boolean = text.isNotEmpty() && text.all { it.isDigit() }

    /** Puts [text] on the clipboard. */
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** Puts [text] on the clipboard (an ordered product's option value the customer taps). */
    fun copyText(context: Context, text: String) = copy(context, text)

    /** Puts an option's value [optionName] (one that is not a file to download) on the clipboard. */
    fun copyOptionName(context: Context, optionName: String) = copy(context, optionName)

    /** Offers [url] to the apps that send text, under the chooser's [title]. */
    fun shareLink(context: Context, url: String, title: String) =
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), title))

    /** Opens [url] in the app that handles it (the store's page on Play for "rate the app"). */
    fun openUrl(context: Context, url: String) = context.openLink(url)

    /** The screen's width and height in pixels. */
    fun screenSize(): Pair<Int, Int> = Resources.getSystem().displayMetrics.let { it.widthPixels to it.heightPixels }

    /** [color] at [alpha] (0 to 1) opacity. */
    fun withAlpha(alpha: Float, color: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())

    /** [color] at [opacity] (0 to 1). */
    fun withOpacity(opacity: Float, color: Int): Int = withAlpha(opacity, color)

    /** The glyph of the icon font's [code] point. */
    fun iconFor(code: Int): String = String(Character.toChars(code))

    /** The strings of [list] as an array (the mime types a document picker takes). */
    fun toStringArray(list: List<String>): Array<String> = list.toTypedArray()

    /** The file at [uri] copied into the cache (on the IO dispatcher, in [scope]); null without a context. */
    suspend fun copyUriToFile(context: Context?, uri: Uri, scope: CoroutineScope): File? =
        context?.let { scope.async(Dispatchers.IO) { uriToFile(uri, it) }.await() }

    /** [file] as the multipart `image_file` part named [fileName]; [onProgress] hears (on the main thread) the percent sent. */
    fun createMultipartBody(file: File, fileName: String, onProgress: (Int) -> Unit): MultipartBody.Part {
        val body = object : RequestBody() {
            override fun contentType() = "image/${file.extension}".toMediaTypeOrNull()
            override fun contentLength() = file.length()
            override fun writeTo(sink: BufferedSink) {
                var sent = 0L
                file.source().use { source ->
                    while (true) {
                        val read = source.read(sink.buffer, 8192)
                        if (read == -1L) break
                        sent += read
                        sink.flush()
                        val percent = (sent * 100 / file.length().coerceAtLeast(1)).toInt()
                        Handler(Looper.getMainLooper()).post { onProgress(percent) }
                    }
                }
            }
        }
        return MultipartBody.Part.createFormData("image_file", fileName, body)
    }
}

/** The content at [uri] copied into the cache's `picked` folder under its own name. */
fun uriToFile(uri: Uri, context: Context): File {
    val file = File(File(context.cacheDir, "picked").apply { mkdirs() }, uri.lastPathSegment?.substringAfterLast('/') ?: "picked")
    context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
