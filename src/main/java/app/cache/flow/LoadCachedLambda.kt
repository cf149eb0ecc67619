/*
 * Builds a suspend lambda that, when invoked, calls productApi.postBuyAsGift with cacheTime and
 * defaultJson.
 */
package app.cache.flow

import com.google.gson.JsonElement

fun AnalyticsRepository.loadCachedLambda(
    cacheTime: Long, defaultJson: JsonElement
): suspend () -> JsonElement = {
    productApi.postBuyAsGift(cacheTime, defaultJson)
}
