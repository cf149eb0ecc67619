package com.elmerio.features.store.walletDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.CheckableOptionBinding
import app.prefs.CurrencyCache
import com.elmerio.features.store.wallet.WalletTransactionsAdapter
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Wallet
import javax.inject.Inject

/**
 * One wallet transaction (the argument "transaction", as WalletTransactionLambda passes it from the wallet's list):
 * its title and its amount in the currency in use, a debit with a minus sign.
 */
class WalletDetailsFragment : Hilt_WalletDetailsFragment<CheckableOptionBinding, WalletViewModel>() {

    @Inject lateinit var commonDependency: LanguageWords
    @Inject lateinit var walletDependency: CurrencyCache

    private val walletViewModel: WalletViewModel by viewModels()

    override fun getViewModel(): WalletViewModel = walletViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        CheckableOptionBinding.inflate(inflater, container, false)

    override fun bindViews() {
        val transaction = requireArguments().getParcelable<Wallet.WalletTransaction>("transaction")
            ?: return
        val sign = if (transaction.transactionType == Wallet.TransactionType.DEBIT) -1 else 1
        binding?.apply {
            checkBox.visibility = View.GONE
            radioButton.visibility = View.GONE
            icons.visibility = View.GONE
            titleView.text = transaction.title
            subtitleView.text = WalletTransactionsAdapter.amount(sign * (transaction.amount ?: 0.0), walletDependency.getCurrencySymbol())
            executePendingBindings()
        }
    }
}
