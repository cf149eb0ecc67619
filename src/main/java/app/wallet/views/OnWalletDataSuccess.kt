/*
 * A success result carrying a loaded wallet, with parcel code generated by Parcelize.
 */
package app.wallet.views

import app.shared.BaseResult
import com.elmerio.models.Wallet
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnWalletDataSuccess(val wallet: Wallet) : BaseResult()
