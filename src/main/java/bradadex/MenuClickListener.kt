/*
 * Routes a click to one of the wallet row's callbacks, chosen by a fixed code; unknown codes fall
 * back to loyalty with "loyalty", and an unset callback makes the click do nothing.
 */
package bradadex

import android.view.View

class MenuClickListener(
    private val owner: WalletViewHolder,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> owner.onLoyaltyClick?.invoke("loyalty")
            1 -> owner.onPointsClick?.invoke()
            2 -> owner.onWalletClick?.invoke()
            3 -> owner.onWalletClick?.invoke()
            4 -> owner.onLoyaltyClick?.invoke("wallet")
            else -> owner.onLoyaltyClick?.invoke("loyalty")
        }
    }
}
