package com.elmerio.features.store.settings

import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.settled
import com.elmerio.features.hostStoreFragment.shownRow
import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import app.di.RetainedComponent
import app.di.ViewModelModule
import app.prefs.CurrencyCache
import app.prefs.SchemaStore
import app.prefs.UserSession
import android.content.Intent
import app.about.StoreContactViewHolder
import bradadex.AboutViewHolder
import bradadex.LogoutViewHolder
import bradadex.WalletViewHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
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
        // the language, the currency, then stubs/store.json's four store-about sections and the about footer
        until { list.adapter?.itemCount == 7 }
        fun tap(row: Int) {
            list.shownRow(row)!!.itemView.touch()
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
        currencies.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.touch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("USD", CurrencyCache(app).getCurrencyCode())
    }

    @Test
    fun theAboutFooterOpensASocialLink() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.settingsList
        fun about() = list.findViewHolderForAdapterPosition(6) as AboutViewHolder?
        until { list.adapter?.itemCount == 7 }
        list.scrollToPosition(6)
        until { about()?.binding?.end?.findViewHolderForAdapterPosition(1) != null }
        // stubs/store.json's tax number and its two social links
        assertEquals("300000000000003", about()!!.binding.title.text.toString())
        val instagram = about()!!.binding.end.findViewHolderForAdapterPosition(0) as StoreContactViewHolder

        instagram.binding.contactIcon.touch()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://instagram.example/qahwa.more", opened.dataString)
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
        // the wallet row, the language, the currency, the four store-about sections, the logout row, the about footer
        until { list.adapter?.itemCount == 9 }
        list.scrollToPosition(7)
        until { list.findViewHolderForAdapterPosition(7) != null }
        val logout = list.findViewHolderForAdapterPosition(7) as LogoutViewHolder
        assertEquals(fragment.languageWords.blocks.header["logout"], logout.binding.logoutText.text.toString())

        logout.itemView.touch()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserSession(app).isLoggedIn())
        assertEquals(7, list.adapter!!.itemCount)
    }

    @Test
    fun theWalletRowOpensTheWalletAndTheLoyaltyProgram() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        StoreStart.signIn(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        // nothing built opens the settings: they go into the nav host, as a destination's fragment would
        fun walletRow(): WalletViewHolder {
            val fragment = SettingsFragment()
            nav.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment).commitNow()
            val list = fragment.binding!!.settingsList
            // the store's about sections lay the list out anew when they come: the row is taken after
            until { list.findViewHolderForAdapterPosition(0) != null && fragment.getViewModel().settled() }
            return list.findViewHolderForAdapterPosition(0) as WalletViewHolder
        }

        walletRow().binding.icon.touch()
        until { nav.navController.currentDestination?.id == R.id.walletFragment }
        assertEquals(R.id.walletFragment, nav.navController.currentDestination?.id)

        // the points row opens the loyalty program
        nav.navController.popBackStack()
        walletRow().binding.firstAmount.touch()
        until { nav.navController.currentDestination?.id == R.id.loyaltyProgramFragment }
        assertEquals(R.id.loyaltyProgramFragment, nav.navController.currentDestination?.id)
    }
}
