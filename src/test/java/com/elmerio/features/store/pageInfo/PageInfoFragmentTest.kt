package com.elmerio.features.store.pageInfo

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.api.StoreApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class PageInfoFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    /** Runs the main looper while the requests run on IO threads, until [done] or 20 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun aPageOpenedFromTheSettingsTakesASignedInCustomersComment() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        val settings = SettingsFragment()
        nav.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, settings).commitNow()
        // the wallet, the language, the currency, stubs/store.json's sections (contacts, social, pages 1 and 2, …), logout, the about footer
        until { settings.binding!!.settingsList.adapter?.itemCount == 9 }
        settings.binding!!.settingsList.scrollToPosition(5)
        until { settings.binding!!.settingsList.findViewHolderForAdapterPosition(5) != null }
        settings.binding!!.settingsList.findViewHolderForAdapterPosition(5)!!.itemView.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = settings.childFragmentManager.findFragmentByTag("SettingsOptionsSheetFragment") as SettingsOptionsSheetFragment
        pages.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.touch()

        until { nav.childFragmentManager.primaryNavigationFragment is PageInfoFragment }
        val page = nav.childFragmentManager.primaryNavigationFragment as PageInfoFragment
        until { page.adapter.itemCount == 1 }
        val cell = page.binding!!.cellSendComment.binding
        cell.inputText.setText("Lovely roastery")
        cell.editIcon.touch()

        val api = app.appComponent.provideApiClient().create(StoreApi::class.java)
        until { runBlocking { api.getPageComments("1", 1, 20) }.toString().contains("Lovely roastery") }
    }
}
