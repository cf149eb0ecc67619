package overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import geometry.LayoutSpec

/** A view in its own window over the app's: added to [windowManager] with [windowParams], placed by [applySpec]. */
@SuppressLint("ViewConstructor")
class OverlayView(context: Context) : FrameLayout(context) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val windowParams = WindowManager.LayoutParams().apply {
        gravity = Gravity.START or Gravity.TOP
        type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        format = PixelFormat.TRANSLUCENT
    }

    fun applySpec(spec: LayoutSpec) {
        windowParams.x = spec.x
        windowParams.y = spec.y
        windowParams.width = spec.width
        windowParams.height = spec.height
        if (isAttachedToWindow) windowManager.updateViewLayout(this, windowParams)
    }
}
