/*
 * Hosts a payment page in a web view and reports outcomes through callback properties the caller
 * assigns. setupWebView reads the URL from the "payment_url" argument, hooks page events, an
 * activity-result launcher and a JavaScript bridge into the web view, then opens the page.
 * onDismissCallback fires from onDestroy, and onStop hides the ad container.
 */
package com.elmerio.features.store.paymentSheetFragment

import app.services.EcommerceTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.HostStoreBaseBinding
import bridge.JsEventBridge
import app.callbacks.MultiLambda
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import javax.inject.Inject
import paymentsheet.PaymentEventHandler
import paymentsheet.PaymentResolver
import paymentsheet.PaymentResultListener
import app.prefs.CurrencyCache
import utils.LayoutUtils

class PaymentSheetFragment : Hilt_PaymentSheetFragment<HostStoreBaseBinding, EmptyViewModel>() {

    private val emptyViewModel : EmptyViewModel by viewModels()

    var onPaymentResult: ((Any?) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    @Inject lateinit var analyticsEvents: EcommerceTracker
    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var languageSource: CurrencyCache

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        PaymentResultListener(this)
    )

    var paymentUrl = ""
    var paymentCompleted = false

    /**
     * PaymentResolver is passed as the lazy initializer itself, so it runs only on first access
     * and its result is then reused.
     */
    val resultHandler by lazy(PaymentResolver(this, 1))

    val urlLoader by lazy(PaymentResolver(this, 0))

    override fun getViewModel(): BaseViewModel {
        return emptyViewModel
    }

    override fun setupWebView() {
        setStatusBarColor()
        isLightStatusBar()

        // A missing argument leaves an empty URL, which is still passed to openUrl.
        paymentUrl = arguments?.getString("payment_url") ?: ""

        binding?.refreshLayout?.setOnRefreshListener(
            PaymentResultListener(this)
        )

        binding?.webView?.let {
            it.configure(
                listener = PaymentEventHandler(this, 0),
                launcher = paymentLauncher,
                scan = MultiLambda(this, 15)
            )
            // Added before openUrl because a JavaScript interface only becomes visible to pages
            // loaded after it is added; page scripts reach it as the global object Android.
            it.addJavascriptInterface(
                JsEventBridge(
                    PaymentEventHandler(this, 1)
                ),
                "Android"
            )
            it.openUrl(paymentUrl)
        }
    }

    override fun getTheme(): Int = 2132082699

    /**
     * Invoked after the base teardown on every destruction of this instance, regardless of
     * paymentCompleted.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismissCallback?.invoke()
    }

    override fun onStop() {
        super.onStop()
        // The ad container must be a LinearLayoutCompat, since the cast throws for any other view
        // type.
        binding?.adsView?.let {
            LayoutUtils.changeVisibility(
                3,
                it.binding.adContainer as LinearLayoutCompat,
                false
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return HostStoreBaseBinding.inflate(inflater, container, false)
    }
}
