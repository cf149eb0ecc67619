package com.elmerio.features.store.wallet

import app.modules.ApplicationModule
import com.elmerio.bases.BaseViewModel

/** Loads the wallet's balance and its transactions. */
class WalletViewModel(
    val walletRepository: ApplicationModule,
) : BaseViewModel()
