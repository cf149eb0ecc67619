package com.elmerio.features.store.orders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderListBinding
import com.elmerio.R
import com.elmerio.models.Order

/**
 * The orders list (paged): an order's reference, date, total, status and count of items; a tap hands the order to
 * [onItemClick].
 */
class OrdersAdapter : PagingDataAdapter<Order, OrdersAdapter.OrderHolder>(OrderDiff) {

    var onItemClick: ((Order) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder =
        OrderHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.order_list, parent, false))

    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        val order = getItem(position) ?: return
        holder.binding.apply {
            titleView.text = "#${order.referenceId ?: order.id}"
            subtitleView.text = order.date?.date.orEmpty()
            priceView.text = order.total?.let { it.formatPrice(CURRENCY = it.currency) }.orEmpty()
            badgeView.text = order.status?.name.orEmpty()
            order.status?.color?.let { color -> runCatching { Color.parseColor(color) }.onSuccess(badgeView::setTextColor) }
            iconText.text = (order.itemsCount ?: 0).toString()
            root.setOnClickListener { onItemClick?.invoke(order) }
        }
    }

    class OrderHolder(val binding: OrderListBinding) : RecyclerView.ViewHolder(binding.root)

    private object OrderDiff : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Order, newItem: Order) = oldItem == newItem
    }
}
