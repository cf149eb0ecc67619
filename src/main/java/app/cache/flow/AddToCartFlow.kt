/*
 * Reacts to add-to-cart results. In mode 0, a JSON reply that hasErrorAndMessage flags switches to
 * the repository's id flow through a mode 1 copy of this class. Any other reply is decoded into a
 * typed response, its cart count is pushed into cartState, and the response is re-emitted. Mode 1
 * saves each id before rerunning addItem with the same arguments.
 */
package app.cache.flow

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

// Mode 0 handles the add-to-cart response; mode 1 stores the emitted id and runs the request again.
class AddToCartFlow(
    private val cartModel: RepositoryHolder,
    private val cacheTime: Long,
    private val page: Int,
    private val viewType: String,
    private val filtersList: ArrayList<*>?,
    private val mode: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val rawJson = value as JsonObject
                val flow: Flow<Any?> = if (cartModel.hasErrorAndMessage(rawJson)) {
                    // transformLatest cancels a rerun still in progress when a newer id arrives.
                    cartModel.idFlow().transformLatest(AddToCartFlow(cartModel, cacheTime, page, viewType, filtersList, 1))
                } else {
                    val type = object : TypeToken<ResponseModel<OnAddItemToCartModel>>() {}.type
                    val response: ResponseModel<OnAddItemToCartModel> = Gson().fromJson(rawJson, type)
                    cartModel.cartState.updateCount(response.data?.cart?.count, true)
                    flowOf(response)
                }
                collector.emitAll(flow)
            }
            else -> {
                // Any Number is accepted and narrowed to Long.
                val id = (value as Number).toLong()
                cartModel.cartState.updateId(id)
                collector.emitAll(cartModel.addItem(cacheTime, page, viewType, filtersList))
            }
        }
    }
}
