package popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * A popup's own window, over the window of [composeView] (the view that opened it): the popup effect adds it with
 * [params] to [windowManager], keeps its dismiss request and layout direction up to date, and [dismiss]es it.
 * A touch outside it asks to dismiss. [updatePosition] places it where [positionProvider] says, by its anchor.
 */
@SuppressLint("ViewConstructor")
open class PopupLayout(private val composeView: View) : FrameLayout(composeView.context) {

    val windowManager: WindowManager = composeView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val params: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        gravity = Gravity.START or Gravity.TOP
        type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        token = composeView.applicationWindowToken
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    private var onDismissRequest: Function0<*>? = null

    fun updateParameters(onDismissRequest: Function0<*>, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.layoutDirection =
            if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    var positionProvider: PopupPositionProvider? = null

    fun updatePosition() {
        val provider = positionProvider ?: return
        val location = IntArray(2).also { composeView.getLocationInWindow(it) }
        val anchor = IntRect(location[0], location[1], location[0] + composeView.width, location[1] + composeView.height)
        val window = composeView.rootView
        val direction = if (composeView.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
        val position = provider.calculatePosition(anchor, IntSize(window.width, window.height), direction, IntSize(width, height))
        params.x = position.x
        params.y = position.y
        if (isAttachedToWindow) windowManager.updateViewLayout(this, params)
    }

    fun dismiss() {
        windowManager.removeViewImmediate(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            onDismissRequest?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }
}
