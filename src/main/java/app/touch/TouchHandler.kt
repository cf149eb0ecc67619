package app.touch

import android.view.MotionEvent

/** Hands a composable's touches to a view's [onTouchEvent], as Compose's `pointerInteropFilter` does. */
class TouchHandler(val onTouchEvent: (MotionEvent) -> Boolean)
