package app.cache.flow

import app.cache.CacheType
import app.shared.CacheStore
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CacheFirstFetchTest {
    private val cache = CacheStore(RuntimeEnvironment.getApplication())
    private var fetches = 0

    private fun cart(maxAge: Long) = runBlocking {
        cacheFirstFetch(cache, false, CacheType.Blogs, maxAge) {
            fetches++
            JsonParser.parseString("""{"success":true,"data":{"require_shipping":true,"has_out_of_stock_item":${fetches > 1}}}""")
        }.single().data!!
    }

    @Test
    fun freshEntryIsServedFromTheCacheAndAnExpiredOneIsFetchedAgain() {
        val first = cart(60_000)
        assertEquals(true, first.requireShipping)
        assertEquals(false, first.hasOutOfStockItem)
        assertEquals(first, cart(60_000))
        assertEquals(1, fetches)

        Thread.sleep(100)
        assertEquals(true, cart(50).hasOutOfStockItem)
        assertEquals(2, fetches)
    }
}
