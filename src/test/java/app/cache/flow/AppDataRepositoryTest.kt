package app.cache.flow

import app.api.StoreApi
import app.network.ApiClientBuilder
import app.shared.CacheStore
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class AppDataRepositoryTest {
    private val server = ShopApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun pageAndItsCommentsComeBackAsModels() = runBlocking {
        val builder = ApiClientBuilder().setBaseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
        builder.client = OkHttpClient.Builder().addInterceptor(ExceptionInterceptor()).build()
        val repository = AppDataRepository(builder.build().create(StoreApi::class.java), CacheStore(RuntimeEnvironment.getApplication()))

        val page = repository.fetchPageExtras("1").single().data!!
        assertEquals("1", page.id)
        assertEquals("من نحن", page.name)
        val comment = repository.getPageByPageId("1").single().data!!.single()
        assertEquals("Noura", comment.customer!!.name)
        assertEquals("متجر مميز", comment.content)
        assertEquals("2024-04-01 09:00:00", comment.createdAt!!.date)
    }
}
