package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view the app shows pages, blogs and product descriptions in. */
open class ElmerioWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
