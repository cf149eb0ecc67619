package mimetype

import androidx.media3.common.MimeTypes

/** Media3's MIME types: the track type of a sample MIME type. */
object ApiResponseType {
    fun trackTypeOf(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)
}
