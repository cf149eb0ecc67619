package com.elmerio.features.store.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.WalletBinding2
import app.prefs.CurrencyCache
import app.shared.BaseResult
import app.wallet.views.OnWalletDataSuccess
import app.wallet.views.WalletTransactionLambda
import com.elmerio.R
import com.elmerio.models.LanguageWords
import javax.inject.Inject

/**
 * The wallet: its balance in the currency in use and its transactions, newest first (the empty state when there
 * are none); pull to refresh reads it again.
 */
class WalletFragment : Hilt_WalletFragment<WalletBinding2, WalletViewModel>() {

    @Inject lateinit var commonDependency: LanguageWords
    @Inject lateinit var walletDependency: CurrencyCache

    private val walletViewModel: WalletViewModel by viewModels()

    override fun getViewModel(): WalletViewModel = walletViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<WalletBinding2>(inflater, R.layout.wallet_2, container, false)

    override fun bindViews() {
        binding?.apply {
            languageWords = commonDependency
            executePendingBindings()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            refreshLayout.setOnRefreshListener { walletViewModel.loadWallet() }
        }
        walletViewModel.loadWallet()
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action !is OnWalletDataSuccess) return
        val transactions = action.wallet.transactions.orEmpty()
        val symbol = walletDependency.getCurrencySymbol()
        binding?.apply {
            refreshLayout.isRefreshing = false
            titleView.text = WalletTransactionsAdapter.amount(action.wallet.balance, symbol)
            recyclerView.adapter = WalletTransactionsAdapter(transactions, symbol, WalletTransactionLambda(this@WalletFragment))
            emptyStateView.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.visibility = if (transactions.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
