package com.elmerio.features.store.wallet

import app.cache.flow.cacheFetchFlow2
import app.modules.ApplicationModule
import app.wallet.views.OnWalletDataSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.Wallet
import kotlinx.coroutines.flow.flow

/** Loads the wallet's balance and its transactions. */
class WalletViewModel(
    val walletRepository: ApplicationModule,
) : BaseViewModel() {

    /** Reads the signed-in customer's wallet from the platform; the screen hears [OnWalletDataSuccess]. */
    fun loadWallet() {
        val api = walletRepository.remote?.api ?: return
        collectRequest(flow<ResponseModel<Wallet>> { cacheFetchFlow2(null, null, null, 0) { api.getWallet() } }, { response ->
            response.data?.let { postResult(OnWalletDataSuccess(it)) }
        })
    }
}
