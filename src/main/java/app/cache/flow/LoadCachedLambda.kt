package app.cache.flow

import com.google.gson.JsonElement as o_2

fun AnalyticsRepository.loadCachedLambda(
    cacheTime: Long, defaultJson: o_2
): suspend () -> o_2 = {
    productApi.postBuyAsGift(cacheTime, defaultJson)
}
