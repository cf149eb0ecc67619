package com.elmerio.features.store.orderDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.OrderDetailsBinding2
import app.shared.BaseResult
import bundles.BundleHelper
import com.elmerio.R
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
 * Its binding is the first commit's [OrderDetailsBinding2] (`order_details_2`): the status in the tracking card
 * (`lblStts`), the products in the summary card's list (`itemsLayout`), the amounts in the totals card's price sections
 * (`subtotalPrice`, `ustrptv` in `dlvryTxt`, the cash-on-delivery fee `loc` in `cancelLayout`, the tax `mPrdctImg` in
 * `vatValue`, the discounts `nameLocality` in `cityText`, `totalLabel`), the invoice button (`enquiryView`) in `invoiceLayout` and
 * the cancel button (`enquiryIcon`).
 */
class ClientOrderDetailsFragment : Hilt_ClientOrderDetailsFragment<OrderDetailsBinding2, OrderDetailsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val orderDetailsViewModel: OrderDetailsViewModel by viewModels()

    /** The order this screen shows (the `order_id` argument). */
    val orderId: Long get() = arguments?.getLong("order_id", 0L) ?: 0L

    override fun getViewModel(): OrderDetailsViewModel = orderDetailsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<OrderDetailsBinding2>(inflater, R.layout.order_details_2, container, false)

    override fun bindViews() {
        binding?.languageWords = languageWords
        binding?.executePendingBindings()
        binding?.itemsLayout?.layoutManager = LinearLayoutManager(requireContext())
        binding?.enquiryView?.text = languageWords.common.elements["invoice"] as String?
        binding?.enquiryIcon?.apply {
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

    private fun showOrder(order: OrderDetails) {
        val binding = binding ?: return
        binding.lblStts.text = order.status?.name
        binding.itemsLayout.adapter = ItemsAdapter(order.items.orEmpty())
        val amounts = order.amounts
        val orders = languageWords.pages.orders
        binding.subtotalPrice.text = "${orders["sub_total"] ?: ""} ${formatted(amounts?.subTotal)}".trim()
        binding.ustrptv.text = "${orders["shipping_cost"] ?: ""} ${formatted(amounts?.shippingCost)}".trim()
        binding.dlvryTxt.visibility = if (amounts?.shippingCost == null) View.GONE else View.VISIBLE
        // the cash-on-delivery fee, the tax the prices include and the discounts, each in its section when the order has it
        showAmount(binding.cancelLayout, binding.loc, amounts?.cashOnDelivery, orders["cash_on_delivery"] ?: "")
        showAmount(binding.vatValue, binding.mPrdctImg, amounts?.tax?.amount, languageWords.pages.products["tax_included"])
        showAmount(binding.cityText, binding.nameLocality, Price(-amounts?.discounts.orEmpty().sumOf { it.discount ?: 0.0 }, amounts?.total?.currency), "")
        binding.totalLabel.text = "${orders["final_total"] ?: ""} ${formatted(amounts?.total)}".trim()
        binding.enquiryIcon.visibility = if (order.canCancel) View.VISIBLE else View.GONE
        val invoice = order.invoiceLink
        binding.invoiceLayout.visibility = if (invoice.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.enquiryView.setOnClickListener { invoice?.let { openInvoice(it, order.id ?: orderId) } }
    }

    /** The order's products, a line each (name, quantity, total); a tap on one with options shows them. */
    private inner class ItemsAdapter(val items: List<OrderProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = "${item.name} × ${item.quantity ?: 0}  ${formatted(item.amounts?.total)}"
            holder.itemView.setOnClickListener(if (item.options.isNullOrEmpty()) null else View.OnClickListener { openOptions(item) })
        }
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

    /** A price section: [label] and [price] in its [text], gone when the order has no such amount. */
    private fun showAmount(section: View, text: TextView, price: Price?, label: String) {
        text.text = "$label ${formatted(price)}".trim()
        section.visibility = if ((price?.amount ?: 0.0) == 0.0) View.GONE else View.VISIBLE
    }
}
