package com.elmerio.features.store.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableOptionBinding
import com.elmerio.models.Wallet
import java.util.Locale

/** The wallet's transactions, one row each: its title and its amount (a debit with a minus sign) in [symbol]; a tap opens it. */
class WalletTransactionsAdapter(
    private val transactions: List<Wallet.WalletTransaction>,
    private val symbol: String,
    private val onTransactionClick: (Wallet.WalletTransaction) -> Unit,
) : RecyclerView.Adapter<WalletTransactionsAdapter.TransactionViewHolder>() {

    class TransactionViewHolder(val binding: CheckableOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = transactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder(CheckableOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        val sign = if (transaction.transactionType == Wallet.TransactionType.DEBIT) -1 else 1
        holder.binding.apply {
            checkBox.visibility = View.GONE
            radioButton.visibility = View.GONE
            icons.visibility = View.GONE
            titleView.text = transaction.title
            subtitleView.text = amount(sign * (transaction.amount ?: 0.0), symbol)
            executePendingBindings()
            root.setOnClickListener { onTransactionClick(transaction) }
        }
    }

    companion object {
        /** [value] with two decimals and the currency's [symbol]. */
        fun amount(value: Double, symbol: String): String = String.format(Locale.ENGLISH, "%.2f %s", value, symbol)
    }
}
