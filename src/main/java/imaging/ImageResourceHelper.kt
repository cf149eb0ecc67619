package imaging

import android.graphics.Bitmap

/** The bitmap configs an image transformation accepts (Coil's `VALID_TRANSFORMATION_CONFIGS`). */
object ImageResourceHelper {
    @JvmField
    val bitmapConfigs: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
