/*
 * Stores the entered coupon name on the fragment's coupon, then launches a coupon-apply action on
 * the view model with the stored name, or an empty string if it reads back null.
 */
package app.cart.actions

import app.coroutines.CoroutineLauncher
import com.elmerio.features.store.cart.CartFragment

class CouponNameLambda(private val fragment: CartFragment) : Function1<String, Unit> {
    override fun invoke(name: String) {
        fragment.coupon.name = name
        val vm = fragment.viewModel
        CoroutineLauncher.launch(
            vm,
            block = CartApplyCouponAction(vm, fragment.coupon.name ?: "")
        )
    }
}
