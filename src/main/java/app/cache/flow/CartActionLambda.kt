package app.cache.flow

import app.cart.actions.CartUpdateItemAction
import app.databinding.AbstractEmptyCartBinding
import app.shared.TypedFlow
import coroutines.launch
import di.AppComponentProvider
import com.elmerio.features.store.cart.CartFragment

/**
 * Deferred action chosen by [kind]:
 *
 * - **0** → builds a [TypedFlow] from an [ItemListTypeToken] type and a
 *   [FetchPagedLambda] over the [AnalyticsRepository] held in [target].
 * - **1** → on a [CartFragment], launches [CartUpdateItemAction] on its view model
 *   when the binding's refresh layout is present and its `f` flag is clear.
 * - otherwise → passes [itemId] to `removeItem` on the cart DAO of the
 *   [AppComponentProvider] held in [target].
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
        1 -> {
            val fragment = target as CartFragment
            val binding: AbstractEmptyCartBinding? = fragment.binding
            val layout = binding?.refreshLayout
            if (layout != null && !(layout.f)) {
                val model = fragment.viewModel
                model.launch(action = CartUpdateItemAction(model, itemId))
            }
            Unit
        }
        else -> {
            val holder: AppComponentProvider = target as AppComponentProvider
            holder.appComponent().cartDao().removeItem(itemId)
            Unit
        }
    }
}
