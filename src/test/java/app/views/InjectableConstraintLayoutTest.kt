package app.views

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import app.di.ApiConfig
import app.di.RetainedComponent
import app.di.ViewModelModule
import app.prefs.SchemaStore
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class InjectableConstraintLayoutTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** The search screen's toolbar, inflated from its layout, gets the store's app data from the view component and shows its colours. */
    @Test
    fun theToolbarIsInjectedWithTheAppDataAndShowsItsColours() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val splash = ViewModelModule(app.appComponent, RetainedComponent(app.appComponent))
            .getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
        SchemaStore(app).saveSchema(runBlocking { splash.appDataRepository.getMobileAppSchema().single().data!! })

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val toolbar = fragment.binding!!.toolbarView

        // stubs/store.json's app bar: white, with a dark title (the location line's)
        assertEquals(0xFFFFFFFF.toInt(), (toolbar.background as ColorDrawable).color)
        assertEquals(0xFF212121.toInt(), (toolbar.getChildAt(0) as TextView).currentTextColor)
    }
}
