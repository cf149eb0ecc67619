package com.elmerio.features.store.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.models.Notification

/** The notifications' pages as rows (title, message, date; a read one dimmed); a tap goes to [onItemClick]. */
class NotificationsAdapter : PagingDataAdapter<Notification, NotificationsAdapter.Holder>(SameNotification) {

    var onItemClick: ((Notification) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.cell_notification, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val notification = getItem(position) ?: return
        holder.title.text = notification.title
        holder.message.text = notification.message
        holder.date.text = notification.createdAt
        holder.itemView.alpha = if (notification.isRead == true) 0.6f else 1f
        holder.itemView.setOnClickListener { onItemClick?.invoke(notification) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.notification_title)
        val message: TextView = ViewCompat.requireViewById(view, R.id.notification_message)
        val date: TextView = ViewCompat.requireViewById(view, R.id.notification_date)
    }

    private object SameNotification : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
    }
}
