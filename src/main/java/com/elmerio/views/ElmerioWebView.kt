package com.elmerio.views

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher

/** The web view the app shows pages, blogs and product descriptions in. */
open class ElmerioWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /** The page's file input waiting for the files [configure]'s launcher was asked to pick. */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Sets the view up for a page that runs scripts (a payment page): links outside the web (no http/https scheme)
     * go to [listener]; a file input of the page launches the system's picker through [launcher] (its result comes
     * back through [onFileChosen]); [scan] is told `true` while a page loads and `false` once it has.
     */
    fun configure(listener: (String) -> Unit, launcher: ActivityResultLauncher<Intent>, scan: (Boolean) -> Any?) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                if (url.scheme == "http" || url.scheme == "https") return false
                listener(url.toString())
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                scan(true)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                scan(false)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                fileCallback?.onReceiveValue(null)
                fileCallback = filePathCallback
                launcher.launch(fileChooserParams.createIntent())
                return true
            }
        }
    }

    /** Hands the picker's result ([resultCode], [data]) to the page's waiting file input. */
    fun onFileChosen(resultCode: Int, data: Intent?) {
        fileCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        fileCallback = null
    }

    /** Loads [url], when there is one. */
    fun openUrl(url: String) {
        if (url.isNotBlank()) loadUrl(url)
    }
}
