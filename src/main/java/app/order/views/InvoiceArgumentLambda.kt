/*
 * Supply an invoice URL and an order id from the invoice fragment's arguments, each as a function
 * read at call time.
 */
package app.order.views

import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment

class InvoiceArgumentLambda(val fragment: OrderInvoiceWebViewFragment) : () -> String {
    override fun invoke(): String = fragment.arguments?.getString("invoiceUrl", "").toString()
}

class InvoiceArgumentLambda2(val fragment: OrderInvoiceWebViewFragment) : () -> Long {
    /**
     * A missing arguments bundle and a missing key both give 0.
     */
    override fun invoke(): Long = fragment.arguments?.getLong("orderId", 0L) ?: 0L
}
