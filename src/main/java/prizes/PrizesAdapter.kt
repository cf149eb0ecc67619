package prizes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoyaltyProgramItemBinding
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram

/** The prizes points buy: image, name, description and cost; a tap is [onPrizeItemClick], a long tap [onPrizeItemLongClick]. */
class PrizesAdapter : RecyclerView.Adapter<PrizesAdapter.PrizeViewHolder>() {

    private val items = ArrayList<LoyaltyProgram.PrizeItem>()
    private var languageWords = LanguageWords()
    var onPrizeItemClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPrizeItemLongClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    class PrizeViewHolder(val binding: LoyaltyProgramItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [prizes], their cost in [words]. */
    fun submitItems(prizes: ArrayList<LoyaltyProgram.PrizeItem>, words: LanguageWords) {
        items.clear()
        items.addAll(prizes)
        languageWords = words
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder =
        PrizeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.loyalty_program_item, parent, false))

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        val prize = items[position]
        holder.binding.apply {
            mPrizeItem = prize
            invalidateAll()
            executePendingBindings()
            secondText.text = "${prize.costPoints ?: 0} ${languageWords.pages.loyaltyProgram["point"]}"
            fourthText.text = prize.description
            root.setOnClickListener { onPrizeItemClick?.invoke(prize) }
            root.setOnLongClickListener { onPrizeItemLongClick?.invoke(prize); true }
        }
    }
}
