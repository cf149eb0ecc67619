/*
 * Suspending call that returns whatever storeApi.getPaymentMethods() yields, unchanged.
 */
package app.cache.flow

suspend fun AppDataRepository.fetchFlow() = storeApi.getPaymentMethods()
