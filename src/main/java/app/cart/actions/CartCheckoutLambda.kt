/*
 * Turns taps on the cart total view into either checkout or a special-price request. The
 * constructor used fixes a case number that invoke dispatches on. Both paths read the login state
 * from the view's userShared and send logged-out users to requireAuth. Checkout launches a cart
 * refresh on the fragment's view model, then hands NavigateToCheckout to the fragment.
 */
package app.cart.actions

import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.views.CartTotalView
import app.actions.NavigateToCheckout
import app.coroutines.CoroutineLauncher
import app.helpers.isRtl
import app.lambdas2.SwitchLambda
import app.startup.AuthAction

class CartCheckoutLambda : Function0<Unit> {
    private val caseId: Int
    private val view: CartTotalView
    private val fragment: CartFragment

    /**
     * Same parameter types as the other constructor in reverse order, so argument order alone
     * picks case 0 (checkout) here and case 1 (special price) there.
     */
    constructor(fragment: CartFragment, view: CartTotalView) {
        this.caseId = 0
        this.fragment = fragment
        this.view = view
    }

    constructor(view: CartTotalView, fragment: CartFragment) {
        this.caseId = 1
        this.view = view
        this.fragment = fragment
    }

    /**
     * When isRtl is true, a missing selected branch skips the login check entirely and navigates
     * with popUpTo instead. When it is false, no branch is required.
     */
    internal fun onCheckout() {
        val authAction = AuthAction
        if (isRtl()) {
            if (fragment.branchShared.getSelectedBranch() != null) {
                val isLoggedIn = this.view.userShared.isLoggedIn()
                if (isLoggedIn) {
                    val model = fragment.viewModel
                    // The refresh is launched, not awaited, so onCheckoutClicked runs before it
                    // finishes.
                    CoroutineLauncher.launch(model, block = CartRefreshAction(model))
                    fragment.onCheckoutClicked(NavigateToCheckout())
                } else {
                    fragment.requireAuth(authAction)
                }
            } else {
                fragment.navigate(2131361971, popUpTo = 2131362965)
            }
        } else {
            val isLoggedIn = this.view.userShared.isLoggedIn()
            if (isLoggedIn) {
                val model = fragment.viewModel
                CoroutineLauncher.launch(model, block = CartRefreshAction(model))
                fragment.onCheckoutClicked(NavigateToCheckout())
            } else {
                fragment.requireAuth(authAction)
            }
        }

    }

    internal fun onRequestSpecialPrice() {
        val isLoggedIn = this.view.userShared.isLoggedIn()
        if (isLoggedIn) {
            val dialog: SpecialPriceSheetFragment = SpecialPriceSheetFragment()
            dialog.onDismiss = SwitchLambda(
                7,
                this.fragment,
                dialog
            )
            dialog.show(this.fragment.childFragmentManager, "SpecialPriceSheetFragment")
        } else {
            this.fragment.requireAuth(AuthAction)
        }

    }

    override fun invoke() {
        // Any caseId other than 0 runs the special-price path.
        when (this.caseId) {
            0 -> this.onCheckout()
            else -> this.onRequestSpecialPrice()
        }
    }
}
