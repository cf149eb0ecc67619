package com.elmerio.features.store.orderDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.FragmentOrderDetailsBinding
import app.shared.BaseResult
import bundles.BundleHelper
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetails
import com.elmerio.models.OrderProduct
import com.elmerio.models.Price
import javax.inject.Inject

/**
 * One order of the signed-in customer (the `clientOrderDetailsFragment` destination, opened with `arg_title` and
 * `order_id`): its status, its products with their quantities and totals (a tap shows a product's options), the order's amounts, its invoice when it has one; an order the platform
 * still lets the customer cancel shows the cancel button, which asks first ([CancelOrderSheetFragment]).
 */
class ClientOrderDetailsFragment : Hilt_ClientOrderDetailsFragment<FragmentOrderDetailsBinding, OrderDetailsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels()

    /** The order this screen shows (the `order_id` argument). */
    val orderId: Long get() = arguments?.getLong("order_id", 0L) ?: 0L

    override fun getViewModel(): OrderDetailsViewModel = orderDetailsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentOrderDetailsBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.invoiceButton?.text = languageWords.common.elements["invoice"] as String?
        binding?.cancelOrderButton?.apply {
            text = languageWords.common.elements["cancel"] as String?
            setOnClickListener {
                showSheet(CancelOrderSheetFragment().also { sheet ->
                    sheet.languageWords = languageWords
                    sheet.onCancelClick = { orderDetailsViewModel.cancelOrder(orderId) }
                })
            }
        }
        orderDetailsViewModel.loadOrder(orderId)
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is GetOrderDetailsSuccess) showOrder(action.order)
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding?.loadingView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showOrder(order: OrderDetails) {
        val binding = binding ?: return
        binding.orderStatus.text = order.status?.name
        binding.orderItems.removeAllViews()
        order.items.orEmpty().forEach { item ->
            binding.orderItems.addView(TextView(requireContext()).apply {
                text = "${item.name} × ${item.quantity ?: 0}  ${formatted(item.amounts?.total)}"
                if (!item.options.isNullOrEmpty()) setOnClickListener { openOptions(item) }
            })
        }
        val amounts = order.amounts
        binding.orderSubtotal.text = formatted(amounts?.subTotal)
        binding.orderShipping.text = formatted(amounts?.shippingCost)
        binding.orderShipping.visibility = if (amounts?.shippingCost == null) View.GONE else View.VISIBLE
        binding.orderTotal.text = "${languageWords.pages.orders["final_total"] ?: ""} ${formatted(amounts?.total)}".trim()
        binding.cancelOrderButton.visibility = if (order.canCancel) View.VISIBLE else View.GONE
        val invoice = order.invoiceLink
        binding.invoiceButton.visibility = if (invoice.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.invoiceButton.setOnClickListener { invoice?.let { openInvoice(it, order.id ?: orderId) } }
    }

    /** The options [item] was ordered with, in their sheet. */
    fun openOptions(item: OrderProduct) {
        showSheet(OrderProductOptionsSheetFragment().also { sheet ->
            sheet.languageWords = languageWords
            sheet.arguments = BundleHelper.bundleOf("product" to item)
        })
    }

    /** The order's invoice [invoiceUrl], in its web view sheet. */
    fun openInvoice(invoiceUrl: String, orderId: Long) {
        showSheet(OrderInvoiceWebViewFragment().also { sheet ->
            sheet.arguments = BundleHelper.bundleOf("invoiceUrl" to invoiceUrl, "orderId" to orderId)
        })
    }

    private fun formatted(price: Price?): String = price?.formatPrice(price.currency) ?: ""
}
