package app.product.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableOptionBinding
import com.elmerio.models.ProductOption

/**
 * One product option's values in a row, the chosen one checked; while [allow] is set and none is chosen, the first
 * shows as the default. A tap on another value tells [onSelect] the new value and the one it replaces
 * (`OptionSelectionHandler`, which clears [allow] and sets [isChanged]: the person has chosen).
 */
class OptionValuesAdapter(
    var onSelect: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null
) : RecyclerView.Adapter<OptionValuesAdapter.ValueHolder>() {

    var allow: Boolean = true

    var isChanged: Boolean = false

    private val items = ArrayList<ProductOption.OptionValue>()

    class ValueHolder(val binding: CheckableOptionBinding) : RecyclerView.ViewHolder(binding.root)

    fun replaceItems(values: List<ProductOption.OptionValue>) {
        val copy = ArrayList(values)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueHolder =
        ValueHolder(CheckableOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ValueHolder, position: Int) {
        val value = items[position]
        holder.binding.apply {
            icons.visibility = View.GONE
            checkBox.visibility = View.GONE
            subtitleView.visibility = View.GONE
            radioButton.isChecked = value.isSelected || (allow && position == 0 && items.none { it.isSelected })
            titleView.text = value.name
            val select = View.OnClickListener {
                val old = items.firstOrNull { it.isSelected } ?: ProductOption.OptionValue()
                if (!value.isSelected && value.isOutOfStock != true) onSelect?.invoke(value, old)
            }
            root.setOnClickListener(select)
            radioButton.setOnClickListener(select)
            executePendingBindings()
        }
    }
}
