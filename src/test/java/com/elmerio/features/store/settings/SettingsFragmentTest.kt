package com.elmerio.features.store.settings

import android.os.Looper
import app.di.ApiConfig
import app.di.RetainedComponent
import app.di.ViewModelModule
import app.prefs.CurrencyCache
import app.prefs.SchemaStore
import app.prefs.UserSession
import bradadex.LogoutViewHolder
import com.elmerio.models.LoginModel
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.features.splash.SplashViewModel
import java.time.Duration
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun eachRowOpensItsSheet() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val viewModels = ViewModelModule(app.appComponent, RetainedComponent(app.appComponent))
        val splash = viewModels.getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
        SchemaStore(app).saveSchema(runBlocking { splash.appDataRepository.getMobileAppSchema().single().data!! })
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.settingsList
        // the language, the currency, then stubs/store.json's four store-about sections
        until { list.adapter?.itemCount == 6 }
        fun tap(row: Int) {
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sheets = fragment.childFragmentManager

        tap(0)
        val languages = sheets.findFragmentByTag("SettingsLanguageSheetFragment") as SettingsLanguageSheetFragment
        assertEquals(2, languages.binding!!.recyclerView.adapter!!.itemCount)
        languages.dismissNow()

        tap(3)
        val social = sheets.findFragmentByTag("SettingsOptionsSheetFragment") as SettingsOptionsSheetFragment
        assertEquals(2, social.binding!!.recyclerView.adapter!!.itemCount)
        social.dismissNow()

        tap(1)
        val currencies = sheets.findFragmentByTag("SettingsCurrencySheetFragment") as SettingsCurrencySheetFragment
        currencies.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("USD", CurrencyCache(app).getCurrencyCode())
    }

    @Test
    fun theLogoutRowSignsTheCustomerOut() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        UserSession(app).setLoginModel(LoginModel(LoginModel.Case.Authenticated, "token"))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.settingsList
        // the language, the currency, the four store-about sections, then the logout row
        until { list.adapter?.itemCount == 7 && list.findViewHolderForAdapterPosition(6) != null }
        val logout = list.findViewHolderForAdapterPosition(6) as LogoutViewHolder
        assertEquals(fragment.languageWords.blocks.header["logout"], logout.binding.logoutText.text.toString())

        logout.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserSession(app).isLoggedIn())
        assertEquals(6, list.adapter!!.itemCount)
    }
}
