/*
 * Sets a note on a cart entry. The repository's cart action gets a lambda that builds a
 * StoreRequest from the type, id, note and excluded ids, and the resulting flow is collected with
 * a CartResultHandler built with 11. This action also supplies its own failure handler, unlike the
 * plain cart actions.
 */
package app.cart.actions

import app.cache.flow.StoreRequest
import app.shared.ErrorResult
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CartNoteAction(
    private val viewModel: CartViewModel,
    private val type: Long,
    private val id: Int,
    private val note: String,
    private val excludedIds: ArrayList<Any>,
) : suspend (CoroutineScope) -> Unit {

    /** The form the first commit calls it in (`SetNoteCoroutine`: any options list, the coroutine's continuation last, null). */
    @Suppress("UNCHECKED_CAST")
    constructor(viewModel: CartViewModel, productId: Long, quantity: Int, note: String, options: ArrayList<*>, continuation: Continuation<*>?) :
        this(viewModel, productId, quantity, note, ArrayList<Any>(options as Collection<Any>))

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.checkoutRepository
        val cachedFetch = repository.cartAction { StoreRequest(repository, type, id, note, excludedIds) }
        viewModel.collectFlow(
            cachedFetch,
            CartResultHandler(viewModel, 11),
            {
                // On failure the alert state is posted first, with an empty message, and the error
                // result second, so the alert state is set before the error is reported.
                viewModel.postState(CartNoteFailureAlert(""))
                viewModel.postResult(ErrorResult(it))
            },
        )
    }
}
