/*
 * Decides whether a URL points at downloadable media by sending one HEAD request and checking the
 * returned content type, falling back to the path's file extension. Any exception, such as a
 * malformed URL or a failed connection, yields false.
 */
package app.di

import java.net.HttpURLConnection
import java.net.URL

class MediaUrlChecker(val mediaUrl: String) {

    fun isMediaUrl(): Boolean {

        return try {

            val url = URL(mediaUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD" // Get only headers
            connection.connect()

            val contentType = connection.contentType ?: ""
            val path = url.path
            // Takes the text after the last dot of the last path segment, so "/a/b/clip.MP4" gives
            // "MP4". The lowercase list below does not match that.
            val fileExtension = path.substringAfterLast('/', path).substringAfterLast('.', "")

            connection.disconnect()

            // Check if the content type indicates an image, video, audio, or file
            val mediaExtensions =
                listOf("jpg", "jpeg", "png", "gif", "mp4", "avi", "mkv", "pdf", "zip", "rar", "apk", "exe", "dmg")

            contentType.startsWith("image/") ||
                    contentType.startsWith("video/") ||
                    contentType.startsWith("audio/") ||
                    contentType.startsWith("application/") ||
                    (fileExtension.isNotEmpty() && fileExtension in mediaExtensions)

        } catch (e: Exception) {

            false // Return false if there's an error
        }
    }

}
