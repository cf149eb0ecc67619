/*
 * Turns an add-to-cart JSON reply into a flow for the collector. When the repository says a
 * refetch is needed, the flow reloads the cart items for each new cart id. Otherwise it is the
 * parsed reply, emitted after the cached cart count is updated. offsetFor separately picks one
 * axis of an Offset.
 */
package app.cache.flow

import com.google.gson.Gson
import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

class AddToCartLambda(private val source: CheckoutRepository, private val offset: Long) {

    suspend fun addFromResponse(collector: FlowCollector<Any?>, value: com.google.gson.JsonElement) {
        val productFlow: Flow<Any?> = if (CheckoutRepository.needsRefetch(source, value)) {
            // transformLatest cancels the reload for an earlier cart id as soon as a newer id
            // arrives, so only the latest cart's items keep flowing.
            source.cartUpdates().transformLatest { cartId -> updateCartId(cartId, this) }
        } else {
            val typeToken = AddToCartResponseType()
            val response: ResponseModel<OnAddItemToCartModel> =
                Gson().fromJson(value, typeToken.type)

            // The count is passed as null when data or cart is absent from the reply.
            source.cartCache.updateCount(response.data?.cart?.count, true)
            flowOf(response)
        }

        collector.emitAll(productFlow)
    }

    suspend fun updateCartId(cartId: Long, collector: FlowCollector<Any?>) {
        source.cartCache.updateCartId(cartId)
        collector.emitAll(source.cartItems(offset))
    }

    suspend fun offsetFor(
        scope: CoroutineScope,
        value: Offset,
        orientation: Orientation,
        block: suspend (CoroutineScope, Float) -> Unit,
    ) {
        // Vertical uses y; any other orientation uses x.
        val target =
            if (orientation == Orientation.Vertical) value.y else value.x
        block(scope, target)
    }
}
