/*
 * Launches, on the fragment's view model, an action that removes the loyalty prize from the cart.
 */
package app.cart.actions

import app.coroutines.CoroutineLauncher
import com.elmerio.features.store.cart.CartFragment

class RedeemPrizeLambda(private val fragment: CartFragment) : Function0<Unit> {
    override fun invoke() {
        val vm = fragment.viewModel
        CoroutineLauncher.launch(
            vm,
            block = CartRemoveItemAction(vm, fragment.cart?.loyaltyProgram?.prize?.id ?: 0L)
        )
    }
}
