package com.elmerio.features.store.settings.subControllers

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import androidx.preference.PreferenceManager
import app.di.ApiConfig
import app.di.RetainedComponent
import app.di.ViewModelModule
import app.prefs.SchemaStore
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest
import com.elmerio.features.splash.SplashViewModel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class SettingsCurrencySheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun listsTheSchemasCurrenciesAndKeepsTheOneChosen() = runBlocking {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val viewModels = ViewModelModule(app.appComponent, RetainedComponent(app.appComponent))
        val splash = viewModels.getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
        SchemaStore(app).saveSchema(splash.appDataRepository.getMobileAppSchema().single().data!!)

        val activity = Robolectric.buildActivity(HostStoreFragmentTest.HostActivity::class.java).setup().get()
        val sheet = SettingsCurrencySheetFragment()
        sheet.show(activity.supportFragmentManager, "currency")
        shadowOf(Looper.getMainLooper()).idle()

        // stubs/store.json: SAR (in use) and USD; AED is disabled, so not offered
        val list = sheet.binding!!.recyclerView
        val rows = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as CurrencyAdapter.CurrencyViewHolder).binding
        }
        assertEquals(listOf("ر.س", "$"), rows.map { it.subtitleView.text.toString() })
        assertEquals(listOf(true, false), rows.map { it.radioButton.isChecked })

        rows[1].root.touch()
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("USD", prefs.getString("current_currency", null))
        assertEquals("$", prefs.getString("current_symbol", null))
        assertNull(activity.supportFragmentManager.findFragmentByTag("currency"))
    }
}
