package app.cart.actions

import app.cache.flow.CachedFetchFlow2
import app.cache.flow.StoreRequest
import app.shared.ErrorResult
import com.elmerio.features.store.cart.CartViewModel

class CartNoteAction(
    private val viewModel: CartViewModel,
    private val type: Long,
    private val id: Int,
    private val note: String,
    private val excludedIds: ArrayList<Long>,
) {

    suspend operator fun invoke() {
        val repository = viewModel.checkoutRepository
        val cachedFetch = CachedFetchFlow2(null, null, null, 0L, StoreRequest(repository, type, id, note, excludedIds, null), null)
        viewModel.collectFlow(
            sf.k_2(cachedFetch, 2),
            CartResultHandler(viewModel, 11),
            {
                viewModel.postState(CartNoteFailureAlert(""))
                viewModel.postResult(ErrorResult(it))
            },
        )
    }
}
