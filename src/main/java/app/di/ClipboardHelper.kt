package app.di

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.preference.PreferenceManager
import app.prefs.UserSession

/** The app's small helpers (written for the calls the first commit makes; see gaps.tsv). */
object ClipboardHelper {
    /**
     * Whether the signed-in customer's loyalty points should be fetched again: the store runs a loyalty program
     * and either [force] is set, or the last request (UserSession.setLoyaltyRequestTime) was for another customer
     * or is older than an hour.
     */
    fun shouldUpdateLoyalty(userShared: UserSession, loyaltyProgram: Boolean, force: Boolean): Boolean {
        val userId = userShared.getUser()?.id ?: return false
        if (!loyaltyProgram || !userShared.isLoggedIn()) return false
        if (force) return true
        val prefs = PreferenceManager.getDefaultSharedPreferences(userShared.context)
        val lastTime = prefs.getLong("loyalty_request_time", 0L)
        val lastUser = prefs.getLong("loyalty_request_user", 0L)
        return lastUser != userId || System.currentTimeMillis() - lastTime > 60 * 60 * 1000L
    }

    /** Whether [text] is a whole number (digits only). */
    fun isNumeric(text: String): Boolean = text.isNotEmpty() && text.all { it.isDigit() }

    /** Puts [text] on the clipboard. */
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** Puts [text] on the clipboard (an ordered product's option value the customer taps). */
    fun copyText(context: Context, text: String) = copy(context, text)

    /** Puts an option's value [optionName] (one that is not a file to download) on the clipboard. */
    fun copyOptionName(context: Context, optionName: String) = copy(context, optionName)

    /** Offers [url] to the apps that send text, under the chooser's [title]. */
    fun shareLink(context: Context, url: String, title: String) =
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), title))

    /** Opens [url] in the app that handles it (the store's page on Play for "rate the app"). */
    fun openUrl(context: Context, url: String) = context.openLink(url)

    /** The screen's width and height in pixels. */
    fun screenSize(): Pair<Int, Int> = Resources.getSystem().displayMetrics.let { it.widthPixels to it.heightPixels }

    /** [color] at [alpha] (0 to 1) opacity. */
    fun withAlpha(alpha: Float, color: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())

    /** [color] at [opacity] (0 to 1). */
    fun withOpacity(opacity: Float, color: Int): Int = withAlpha(opacity, color)

    /** The glyph of the icon font's [code] point. */
    fun iconFor(code: Int): String = String(Character.toChars(code))
}
