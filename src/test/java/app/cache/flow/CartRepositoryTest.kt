package app.cache.flow

import app.api.CartApi
import app.network.ApiClientBuilder
import app.prefs.CartCache
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class CartRepositoryTest {
    private val server = ShopApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun generatedCartIsTheOneItsCallsUse() = runBlocking {
        val builder = ApiClientBuilder().setBaseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
        builder.client = OkHttpClient.Builder().addInterceptor(ExceptionInterceptor()).build()
        val cache = CartCache(RuntimeEnvironment.getApplication())
        val repository = CartRepository(builder.build().create(CartApi::class.java), cache)

        val cartId = repository.generateCart().single().data!!.cartId!!
        assertTrue(cartId > 0)
        cache.updateCartId(cartId)
        assertEquals(cartId, repository.cartIdHolder.cartId().toLong())
        val body = CartRepository.buildParams(repository, 2, "", arrayListOf<Any>())
        val added = cartItemApiCall(repository, 101L, 2, "", arrayListOf<Any>())() as com.google.gson.JsonElement
        assertEquals(2, body["quantity"])
        assertTrue(added.toString().contains("\"count\":1"))
    }
}
