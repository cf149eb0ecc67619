/*
 * Builds a TypedFlow that pairs the Gson runtime type of ResponseListModel<Order> with a
 * CacheLookupLambda over the same repository. Both branches build the same type; mode 0 passes
 * lookup mode 0, and any other value passes mode 1.
 */
package app.cache.flow

import app.shared.TypedFlow
import com.elmerio.models.Order
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken

class TypeTokenLambda(private val repository: ItemDependencies, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val type = object : TypeToken<ResponseListModel<Order>>() {}.type
                TypedFlow(type, CacheLookupLambda(repository, 0))
            }
            else -> {
                val type = object : TypeToken<ResponseListModel<Order>>() {}.type
                TypedFlow(type, CacheLookupLambda(repository, 1))
            }
        }
    }
}
