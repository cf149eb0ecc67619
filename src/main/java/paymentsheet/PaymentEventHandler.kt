package paymentsheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/**
 * The payment sheet's handlers of its page, by [kind]: 0, a link outside the web (a bank's or a wallet's app) opens
 * in the app that takes it; 1, a message the page posts through `bridge.JsEventBridge` is the payment's result,
 * handed to [PaymentSheetFragment.onPaymentResult] before the sheet closes.
 */
class PaymentEventHandler(private val fragment: PaymentSheetFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
                } catch (e: ActivityNotFoundException) {
                    fragment.showMessage(e.message)
                }
            }
            else -> {
                fragment.paymentCompleted = true
                fragment.onPaymentResult?.invoke(value)
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
