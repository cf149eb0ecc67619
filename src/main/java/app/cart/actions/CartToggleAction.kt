/*
 * Refreshes the cart through a CacheFirstFetch4 that gets sendEvent plus null, null and 0L. Its
 * loader runs the repository's RefreshLambda and casts the result to JsonElement?, which throws if
 * the result is another type. The fetch runs inside a flow builder collected with a
 * CartResultHandler built with 4.
 */
package app.cart.actions

import app.cache.flow.CacheFirstFetch4
import app.cache.flow.RefreshLambda
import com.elmerio.features.store.cart.CartViewModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.flow

class CartToggleAction(
    private val viewModel: CartViewModel,
    private val sendEvent: Boolean,
) {

    suspend operator fun invoke() {
        val repository = viewModel.checkoutRepository
        // Cached fetch carrying the flag as its second argument.
        val cachedFetch = CacheFirstFetch4(null, sendEvent, null, 0L) { RefreshLambda(repository)() as JsonElement? }
        // The flow builder is cold, so the cached fetch runs and emits into this collector only
        // when the flow is collected.
        viewModel.collectFlow(
            flow { cachedFetch(this) },
            CartResultHandler(viewModel, 4),
        )
    }
}
