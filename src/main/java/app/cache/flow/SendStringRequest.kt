/*
 * Passes a string to storeApi.getTranslations and returns the result's toString() text.
 */
package app.cache.flow

suspend fun AppDataRepository.sendStringRequest(string: String): String =
    storeApi.getTranslations(string).toString()
