package com.elmerio.domain.responseHandler

import app.api.CartApi
import app.network.ApiClientBuilder
import app.prefs.CartCache
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class CartChangedErrorInterceptorTest {
    private val server = ShopApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aReplacedCartMovesTheAppToTheCurrentOne() = runBlocking {
        val carts = CartCache(RuntimeEnvironment.getApplication())
        val builder = ApiClientBuilder().setBaseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
        builder.client = OkHttpClient.Builder().addInterceptor(ExceptionInterceptor())
            .addInterceptor(CartChangedErrorInterceptor(Gson(), carts)).build()
        val api = builder.build().create(CartApi::class.java)
        val current = api.generateCart().asJsonObject.getAsJsonObject("data").get("cart_id").asLong
        try {
            api.getCart(current + 1000)
            fail("an unknown cart was answered")
        } catch (e: ApplicationError) {
            assertEquals(ErrorType.Network.ClientSide.SeeOther, e.errorType)
            assertEquals(e.errorData!!.cartId, carts.getCartId())
            assertEquals(true, carts.loadCart()!!.assign)
        }
    }
}
