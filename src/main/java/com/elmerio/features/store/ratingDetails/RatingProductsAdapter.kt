package com.elmerio.features.store.ratingDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingProductItemBinding
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating

/**
 * The rating screen's products, each with its stars and comment; a rated one shows what the customer said.
 * [keep] writes the rows' stars and comments to their feedback.
 */
class RatingProductsAdapter(private val words: LanguageWords) : RecyclerView.Adapter<RatingProductsAdapter.Holder>() {

    class Holder(val binding: RatingProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun keep() {
            val feedback = binding.mProduct?.feedback ?: return
            feedback.rating = binding.ratingBar.rating
            feedback.content = binding.commentInput.text?.toString().orEmpty()
        }
    }

    private var products: List<OrderDetailsRating.RatingProductModel> = emptyList()

    fun submit(items: List<OrderDetailsRating.RatingProductModel>) {
        products = items
        notifyDataSetChanged()
    }

    /** Writes the stars and comments of the rows on screen to their feedback. */
    fun keep(list: RecyclerView) {
        for (i in 0 until list.childCount) (list.getChildViewHolder(list.getChildAt(i)) as Holder).keep()
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RatingProductItemBinding(LayoutInflater.from(parent.context).inflate(R.layout.cell_product_rating, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        val feedback = product.feedback ?: OrderDetailsRating.Feedback().also { product.feedback = it }
        holder.binding.apply {
            mProduct = product
            mWords = words
            invalidateAll()
            executePendingBindings()
            ratingBar.rating = feedback.rating
            commentInput.setText(feedback.content)
        }
    }

    override fun onViewRecycled(holder: Holder) = holder.keep()
}
