package com.elmerio.features.store.selectLanguage

import com.elmerio.features.hostStoreFragment.touch
import android.os.Bundle
import android.os.Looper
import app.di.ApiConfig
import app.di.RetainedComponent
import app.di.ViewModelModule
import app.prefs.LanguageCache
import app.prefs.SchemaStore
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.appArchitecture.SchemaModel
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SelectLanguageSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun choosingALanguageFetchesItsWordsAndTheAppsTextsFollow() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val viewModels = ViewModelModule(app.appComponent, RetainedComponent(app.appComponent))
        val splash = viewModels.getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
        SchemaStore(app).saveSchema(runBlocking { splash.appDataRepository.getMobileAppSchema().single().data!! })
        LanguageCache(app).saveLanguage(SchemaModel.Supported(isoCode = "ar"))

        val activity = Robolectric.buildActivity(HostStoreFragmentTest.HostActivity::class.java).setup().get()
        val sheet = SelectLanguageSheetFragment().apply { arguments = Bundle().apply { putBoolean("from_settings", true) } }
        sheet.show(activity.supportFragmentManager, "language")
        shadowOf(Looper.getMainLooper()).idle()

        // stubs/store.json: Arabic (in use) and English
        val list = sheet.binding!!.recyclerView
        val rows = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as LanguageAdapter.LanguageViewHolder).binding
        }
        assertEquals(listOf(true, false), rows.map { it.radioButton.isChecked })
        assertEquals("English", rows[1].titleView.text.toString())

        rows[1].root.touch()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.findFragmentByTag("language") != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertNull(activity.supportFragmentManager.findFragmentByTag("language"))
        assertEquals("en", LanguageCache(app).currentLanguage().isoCode)
        // what the screens are given from now on are the English words the stand-in serves
        assertEquals("Cancel", app.appComponent.provideLanguageWords().common.elements["cancel"])
    }
}
