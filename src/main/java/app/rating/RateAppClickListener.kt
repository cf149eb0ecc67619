/*
 * Click listener that passes the clicked view's context and a fixed URL to
 * ClipboardHelper.openUrl.
 */
package app.rating

import android.view.View
import app.di.ClipboardHelper

class RateAppClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // The context comes from the clicked view, so the listener holds no context between
        // clicks.
        val context = view.context

        val url = "https://play.google.com/store/apps/details?id=com.example.store"
        ClipboardHelper.openUrl(context, url)
    }
}
