package app.cache.flow

import app.cart.actions.CartUpdateItemAction
import app.databinding.AbstractEmptyCartBinding
import app.shared.TypedFlow
import app.coroutines.CoroutineLauncher
import com.elmerio.features.store.cart.CartFragment

/**
 * Deferred action chosen by [kind]:
 *
 * - **0** → builds a [TypedFlow] from an [ItemListTypeToken] type and a
 *   [FetchPagedLambda] over the [AnalyticsRepository] held in [target].
 * - otherwise → on a [CartFragment], launches [CartUpdateItemAction] on its view model
 *   when the binding's refresh layout is present and its `f` flag is clear.
 * (A third kind, `removeItem` on a local cart DAO, had no caller and no DAO in this app: the cart is the platform's.)
 *
 * [target] is held as [Any] and cast per branch.
 */
internal class CartActionLambda(private val target: Any, private val kind: Int, private val itemId: Long) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val token = ItemListTypeToken().type
            val host = target as AnalyticsRepository
            TypedFlow(token, FetchPagedLambda(host, itemId))
        }
        else -> {
            val fragment = target as CartFragment
            val binding: AbstractEmptyCartBinding? = fragment.binding
            val layout = binding?.refreshLayout
            if (layout != null && !(layout.isRefreshing)) {
                val model = fragment.viewModel
                CoroutineLauncher.launch(model, block = CartUpdateItemAction(model, itemId))
            }
            Unit
        }
    }
}
