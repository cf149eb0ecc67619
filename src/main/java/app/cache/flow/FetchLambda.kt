/*
 * Fetches classifications through the owner repository's store API when invoked.
 */
package app.cache.flow

class FetchLambda(private val owner: AppDataRepository) {
	suspend fun invoke(): Any? {
		val api = owner.storeApi
		return api.getClassifications()
	}
}
