package app.cart.actions

import app.cache.flow.LoadByIdLambda
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CartUpdateItemAction(
    private val viewModel: CartViewModel,
    private val cartId: Long,
) : suspend (CoroutineScope) -> Unit {

    /** The form the first commit calls it in (`UpdateCartItemCoroutine`: the coroutine's continuation last, null). */
    constructor(viewModel: CartViewModel, cartId: Long, continuation: Continuation<*>?) : this(viewModel, cartId)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.checkoutRepository
        // Cached fetch that loads the entry by its id.
        val cachedFetch = repository.cartAction(LoadByIdLambda(repository, cartId))
        viewModel.collectFlow(
            cachedFetch,
            CartResultHandler(viewModel, 0),
        )
    }
}
