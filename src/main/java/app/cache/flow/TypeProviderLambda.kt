/*
 * Builds a TypedFlow that pairs a Gson response type with the fetch lambda for that data, chosen
 * by kind: 0 is category types and 1 is super loyalty settings. Any other kind gives bank cards.
 * Each branch passes a null third argument and its own index, 0, 1 or 2, to PageRangeLambda.
 */
package app.cache.flow

import app.shared.TypedFlow
import com.google.gson.reflect.TypeToken

// Provides the response type for deserialization together with the matching fetch call
class TypeProviderLambda(
    private val kind: Int,
    private val owner: AppDataRepository,
    private val key: String
) : () -> Any? {
    override fun invoke(): Any? {
        // Unknown kinds, including negatives, use the bank card branch, so kind 5 yields index 2.
        return when (kind) {
            // Anonymous TypeToken subclasses keep the generic arguments that a plain class literal
            // would lose.
            0 -> TypedFlow(
                head = object : TypeToken<ApiResponse<CategoryTypeList>>() {}.type,
                tail = PageRangeLambda(owner, key, null, 0)
            )
            1 -> TypedFlow(
                head = object : TypeToken<ApiResponse<SuperLoyaltySetting>>() {}.type,
                tail = PageRangeLambda(owner, key, null, 1)
            )
            else -> TypedFlow(
                head = object : TypeToken<ApiResponse<List<BankCardModel>>>() {}.type,
                tail = PageRangeLambda(owner, key, null, 2)
            )
        }
    }
}
