/*
 * Fetches categories from the repository's storeApi and returns that call's result unchanged.
 */
package app.cache.flow

suspend fun SuspendFetch(repository: AppDataRepository) = repository.storeApi.getCategories()
