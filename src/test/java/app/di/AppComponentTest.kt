package app.di

import com.elmerio.ElmerioApplication
import com.elmerio.features.splash.SplashViewModel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun theApplicationsComponentBuildsTheSplashViewModelOverTheConfiguredApi() = runBlocking {
        ApiConfig.baseUrl = server.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as ElmerioApplication).appComponent
        val viewModels = ViewModelModule(component, RetainedComponent(component))

        val splash = viewModels.getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
        val schema = splash.appDataRepository.getMobileAppSchema().single().data!!

        // the request went through the component's client: the store's name in the app's default language
        assertEquals("قهوة وأكثر", schema.appData!!.store)
        assertNotNull(schema.settings)
    }
}
