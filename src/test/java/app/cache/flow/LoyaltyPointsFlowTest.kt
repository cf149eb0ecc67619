package app.cache.flow

import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyPointsFlowTest {
    @Test
    fun pointsResponseIsParsedByItsFieldNames() = runBlocking {
        val json = """{"success":true,"data":{"points":120,"customer_id":7}}"""
        val response = cacheFirstLoaderA(null, true, null, 0) { JsonParser.parseString(json) }.single() as ResponseModel<*>
        assertEquals(LoyaltyPoints(points = 120, customerId = 7), response.data)
    }
}
