package cart

import app.cart.actions.CartSyncAction
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine the price-quote sheet's button launches: the saved cart's price quote ([CartSyncAction]). */
class RefreshCartBlock(
    private val viewModel: CartViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CartSyncAction(viewModel)()
}
