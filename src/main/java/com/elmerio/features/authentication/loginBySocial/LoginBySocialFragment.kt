package com.elmerio.features.authentication.loginBySocial

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.auth.social.LoginBySocialCallback
import app.prefs.UserSession
import app.shared.BaseResult
import app.shared.ErrorResult

/**
 * Sign-in through a social account: the platform's page ([ARG_URL]) in a web view. The page posts its events to
 * `window.Android.postMessage(event, payload)`: `mobile::social-authorized` carries the customer's token, which
 * [LoginBySocialCallback] keeps in [userShared]; `mobile::social-error-message` its error, shown by [handleResult].
 */
class LoginBySocialFragment : Fragment() {

    lateinit var userShared: UserSession

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        userShared = UserSession(requireContext())
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            addJavascriptInterface(SocialEvents(LoginBySocialCallback(this@LoginBySocialFragment, 2)), "Android")
            requireArguments().getString(ARG_URL)?.let(::loadUrl)
        }
    }

    /** Shows an error the page reported. */
    fun handleResult(result: BaseResult) {
        if (result is ErrorResult) Toast.makeText(requireContext(), result.throwable.errorMessage, Toast.LENGTH_LONG).show()
    }

    /** The page's events, handed to [events] on the main thread. */
    class SocialEvents(private val events: (String, Any) -> Unit) {
        private val main = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun postMessage(event: String, payload: String) {
            main.post { events(event, payload) }
        }
    }

    companion object {
        const val ARG_URL = "url"
    }
}
