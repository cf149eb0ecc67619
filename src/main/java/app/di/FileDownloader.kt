/*
 * Queues a download with the system DownloadManager, sending the WebView cookies for the URL as a
 * cookie header. Errors while building or enqueuing the request go to onError instead of being
 * thrown. Also exposes the storage permissions a caller needs, which are none on newer Android
 * releases.
 */
package app.di

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.CookieManager
import java.io.File

/**
 * Downloads files through the system [DownloadManager], passing on the WebView cookies.
 */
object FileDownloader {
    fun downloadFile(url: String, context: Context, onError: (Exception) -> Unit) {
        val req = DownloadManager.Request(Uri.parse(url))
        val cookieManager = CookieManager.getInstance()
        val cookies: String? = cookieManager.getCookie(url)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        try {
            req.addRequestHeader("cookie", cookies)
            req.setDescription("Downloading File...")
            req.setTitle(File(url).name)
            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File(url).name)
            downloadManager.enqueue(req)
        } catch (ex: Exception) {
            onError(ex)
        }
    }


    /**
     * WRITE_EXTERNAL_STORAGE is requested only up to S_V2 (API 32); later releases get an empty
     * array.
     */
    val STORAGE_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    } else {
        arrayOf()
    }
}
