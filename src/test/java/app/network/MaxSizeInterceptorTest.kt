package app.network

import com.elmerio.R
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class MaxSizeInterceptorTest {
    private val server = ShopApiServer.start(0)
    private val client = OkHttpClient.Builder().addInterceptor(MaxSizeInterceptor()).build()

    @After
    fun stop() = server.stop()

    private fun translations(maxSize: String?): String {
        val request = Request.Builder().url(server.baseUrl() + "translations/en.json")
        if (maxSize != null) request.header("Max-Size", maxSize)
        return client.newCall(request.build()).execute().use { it.body!!.string() }
    }

    @Test
    fun bodyOverMaxSizeFailsAndOneWithoutTheHeaderIsRead() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Elmerio", context.getString(R.string.app_name))
        val body = translations(null)
        assertTrue(body.length > 64)
        assertEquals(body, translations(body.length.toString()))
        try {
            translations("64")
            throw AssertionError("a body over Max-Size was read")
        } catch (expected: IOException) {
            assertTrue(expected.message!!.contains("maximum size 64"))
        }
    }
}
