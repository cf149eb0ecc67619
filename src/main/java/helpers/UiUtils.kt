package helpers

import android.content.Intent

/** Intents the app's screens start. */
object UiUtils {
    /** Picks one image from the device (its result's data is the image's Uri). */
    @JvmStatic
    fun pickImageRequest(): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
}
