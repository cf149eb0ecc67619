/*
 * Defers a createScope call, sending the stored id in a map under key "id".
 */
package app.cache.flow

import java.util.HashMap

class IdMapRequestLambda(
    private val id: Long,
    private val repository: UserRepository
) {
    suspend operator fun invoke(): Any? {
        val map = HashMap<String, Any>()
        map["id"] = id
        return repository.storeApi.createScope(map)
    }
}
