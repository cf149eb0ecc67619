/*
 * When invoked with no arguments, runs one of two fragment actions chosen by an int code.
 */
package app.orders

import app.actions.NavigateToHomePageFragment
import com.elmerio.features.store.orders.OrdersFragment
import app.startup.AuthAction

internal class OrdersFragmentCallback(
    private val fragment: OrdersFragment,
    // 0 starts the login flow, any other value opens the home page.
    private val function: Int,
) : () -> Unit {
    override operator fun invoke() {
        // For example, 0 calls onAuthAction(LOGIN), while 1 or -1 both navigate to the home page.
        when (function) {
            0 -> {
                val action = AuthAction.LOGIN
                fragment.onAuthAction(action)
            }
            else -> {
                val destination = NavigateToHomePageFragment(true)
                fragment.navigateTo(destination, false)
            }
        }
    }
}
