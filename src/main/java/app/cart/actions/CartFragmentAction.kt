/*
 * Runs one of several cart screen callbacks on a CartFragment, mostly reloading the view model or
 * navigating. Cases 1 and 4 behave the same, as do cases 2 and 5. Every case returns Unit except
 * unmapped case numbers, which return the user's currency code instead.
 */
package app.cart.actions

import android.os.Bundle
import app.actions.EmptyAction
import app.actions.NavigateToHomePageFragment
import app.coroutines.CoroutineLauncher
import app.di.ClipboardHelper.shouldUpdateLoyalty as canUseLoyaltyProgram
import com.elmerio.features.store.cart.CartFragment

// caseId selects which of the cart screen's callbacks runs
class CartFragmentAction(private val fragment: CartFragment, private val caseId: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                fragment.handleAction(EmptyAction.instance, false)
                // loadLoyaltyProgram runs only when this helper approves, and a null
                // loyaltyProgram setting is passed as false.
                if (canUseLoyaltyProgram(
                        fragment.userShared,
                        fragment.appSettings.loyaltyProgram == true,
                        true
                    )
                ) {
                    fragment.viewModel.loadLoyaltyProgram(true)
                }
            }
            1 -> fragment.viewModel.refresh()
            2 -> {
                val model = fragment.viewModel
                // Launched on the view model rather than awaited, so invoke returns before the
                // load completes.
                CoroutineLauncher.launch(model, block = CartLoadAction(model))
            }
            3 -> {
                val bundle = Bundle()
                fragment.navigate(2131361944, bundle, 2131362966)
            }
            4 -> fragment.viewModel.refresh()
            5 -> {
                val model = fragment.viewModel
                CoroutineLauncher.launch(model, block = CartLoadAction(model))
            }
            6 -> {
                val action = NavigateToHomePageFragment(true)
                fragment.handleAction(action, false)
            }
            else -> return fragment.userCurrency.getCurrencyCode()
        }
        return Unit
    }

}
