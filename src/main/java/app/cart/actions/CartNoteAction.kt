package app.cart.actions

import app.cache.flow.StoreRequest
import app.shared.ErrorResult
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class CartNoteAction(
    private val viewModel: CartViewModel,
    private val type: Long,
    private val id: Int,
    private val note: String,
    private val excludedIds: ArrayList<Any>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.checkoutRepository
        val cachedFetch = repository.cartAction { StoreRequest(repository, type, id, note, excludedIds) }
        viewModel.collectFlow(
            cachedFetch,
            CartResultHandler(viewModel, 11),
            {
                viewModel.postState(CartNoteFailureAlert(""))
                viewModel.postResult(ErrorResult(it))
            },
        )
    }
}
