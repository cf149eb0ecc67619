package mediautil

import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

/** Media3's utilities: the SDK level and track type names. */
object MediaUtil {
    val sdkInt: Int get() = Util.SDK_INT

    fun trackTypeName(trackType: Int): String = Util.getTrackTypeString(trackType)
}

/** Media3's log. */
object MediaLog {
    fun info(tag: String, message: String) = Log.i(tag, message)
}
