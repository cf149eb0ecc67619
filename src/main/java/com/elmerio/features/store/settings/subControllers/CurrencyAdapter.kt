package com.elmerio.features.store.settings.subControllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableOptionBinding
import com.elmerio.models.Currency

/**
 * The store's currencies, one radio row each (its name, its symbol), the one in use checked; a tap hands the
 * currency to [onCurrencySelected].
 */
class CurrencyAdapter(
    private val currencies: List<Currency>,
    private val selectedCode: String,
    private val onCurrencySelected: (Currency) -> Unit,
) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    class CurrencyViewHolder(val binding: CheckableOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = currencies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder =
        CurrencyViewHolder(CheckableOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val currency = currencies[position]
        holder.binding.apply {
            checkBox.visibility = View.GONE
            icons.visibility = View.GONE
            radioButton.visibility = View.VISIBLE
            radioButton.isChecked = currency.code == selectedCode
            titleView.text = currency.name ?: currency.code
            subtitleView.text = currency.symbol
            val select = View.OnClickListener { onCurrencySelected(currency) }
            root.setOnClickListener(select)
            radioButton.setOnClickListener(select)
            executePendingBindings()
        }
    }
}
