package app.views

import android.os.SystemClock
import android.view.View

/** Calls [onClick] for a click on this view, but not for another within a second of the last (a double tap). */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            onClick(view)
        }
    }
}
