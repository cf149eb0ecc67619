package imaging

import android.graphics.Bitmap
import android.os.Build

/** The bitmap configs an image transformation accepts (Coil's `VALID_TRANSFORMATION_CONFIGS`). */
object ImageResourceHelper {
    @JvmField
    val bitmapConfigs: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }
}
