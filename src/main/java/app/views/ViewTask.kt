package app.views

import android.view.View

/** A task on a list row posted after the list redraws: kind 0 gives the tapped row the focus back. */
class ViewTask(val view: View, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> view.requestFocus()
        }
    }
}
