package com.elmerio.features.store.ratingDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellStoreRatingBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating

/**
 * The rating screen's cells: the store, the shipping and each product of the order, each with its stars and
 * comment; a rated one shows what the customer said. [keep] writes the cells' stars and comments to their feedback.
 */
class RatingFormsAdapter(private val words: LanguageWords) : RecyclerView.Adapter<RatingFormsAdapter.Holder>() {

    /** One thing to rate: its title, subtitle and the feedback its cell edits. */
    class Form(val title: String?, val subtitle: String?, val feedback: OrderDetailsRating.Feedback)

    class Holder(val binding: CellStoreRatingBinding) : RecyclerView.ViewHolder(binding.root) {
        var form: Form? = null

        fun keep() {
            val form = form ?: return
            form.feedback.rating = binding.ratingBar.rating
            form.feedback.content = binding.comment.text?.toString().orEmpty()
        }
    }

    private var forms: List<Form> = emptyList()

    fun submit(items: List<Form>) {
        forms = items
        notifyDataSetChanged()
    }

    /** Writes the stars and comments of the cells on screen to their feedback. */
    fun keep(list: RecyclerView) {
        for (i in 0 until list.childCount) (list.getChildViewHolder(list.getChildAt(i)) as Holder).keep()
    }

    override fun getItemCount(): Int = forms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(CellStoreRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val form = forms[position]
        holder.form = form
        holder.binding.apply {
            setWords(this@RatingFormsAdapter.words)
            rateItem.text = form.title
            rateSubtitle.text = form.subtitle
            ratingBar.rating = form.feedback.rating
            comment.setText(form.feedback.content)
            comment.hint = this@RatingFormsAdapter.words.pages.rating["write_product_rate"]
        }
    }

    override fun onViewRecycled(holder: Holder) = holder.keep()
}
