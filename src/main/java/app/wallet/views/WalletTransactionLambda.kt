/*
 * Opens the transaction details sheet from the wallet screen for a given transaction.
 */
package app.wallet.views

import bundles.BundleHelper
import com.elmerio.R
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.models.Wallet

class WalletTransactionLambda(private val fragment: WalletFragment) : (Wallet.WalletTransaction) -> Unit {
    override fun invoke(walletTransaction: Wallet.WalletTransaction) {
        // The transaction goes to the destination under the key "transaction".
        val bundle = BundleHelper.bundleOf("transaction" to walletTransaction)
        fragment.navigate(R.id.walletTransactionDetailsSheetFragment, bundle)
    }
}
