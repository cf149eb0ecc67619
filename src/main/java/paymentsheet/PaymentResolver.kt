package paymentsheet

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/**
 * Makes the payment sheet's handlers when first asked ([PaymentSheetFragment.urlLoader] is [kind] 0, the handler of
 * links outside the web; [PaymentSheetFragment.resultHandler] is 1, the handler of the page's result).
 */
class PaymentResolver(private val fragment: PaymentSheetFragment, private val kind: Int) : () -> PaymentEventHandler {
    override fun invoke(): PaymentEventHandler = PaymentEventHandler(fragment, kind)
}
