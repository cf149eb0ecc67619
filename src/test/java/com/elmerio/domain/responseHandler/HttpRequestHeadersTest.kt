package com.elmerio.domain.responseHandler

import androidx.preference.PreferenceManager
import app.prefs.CurrencyCache
import app.prefs.LanguageCache
import app.prefs.SchemaStore
import app.prefs.ScopeCache
import app.prefs.UserSession
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class HttpRequestHeadersTest {
    private val server = ShopApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun requestIsAnsweredInTheChosenLanguageAndCurrency() {
        val context = RuntimeEnvironment.getApplication()
        val languages = LanguageCache(context)
        languages.saveLanguage(SchemaModel.Supported(isoCode = "en"))
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("current_currency", "USD").apply()
        val headers = HttpRequestHeaders(UserSession(context), languages, CurrencyCache(context), ScopeCache(context), SchemaStore(context))
        val client = OkHttpClient.Builder().addInterceptor(headers).build()

        val body = client.newCall(Request.Builder().url(server.baseUrl() + "products/101/details").build()).execute().use { it.body!!.string() }
        val product = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
        assertEquals("Arabic coffee beans 1kg", product.get("name").asString)
        assertEquals("USD", product.getAsJsonObject("price").get("currency").asString)
    }
}
