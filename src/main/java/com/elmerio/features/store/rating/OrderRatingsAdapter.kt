package com.elmerio.features.store.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderRatingItemBinding
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderRating

/** The customer's orders to rate, a row each (its number, waiting or rated); a tap goes to [onRatingClick]. */
class OrderRatingsAdapter(private val words: LanguageWords, private val onRatingClick: (OrderRating) -> Unit) :
    RecyclerView.Adapter<OrderRatingsAdapter.Holder>() {
    private var ratings: List<OrderRating> = emptyList()

    class Holder(val binding: OrderRatingItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(items: List<OrderRating>) {
        ratings = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = ratings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.order_rating_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val rating = ratings[position]
        holder.binding.apply {
            orderRating = rating
            invalidateAll()
            executePendingBindings()
            val waiting = rating.feedbackStatus == OrderRating.FeedbackStatusType.Waiting
            commentText.text = words.pages.rating[if (waiting) "rate_order" else "rated"]
            root.setOnClickListener { onRatingClick(rating) }
        }
    }
}
