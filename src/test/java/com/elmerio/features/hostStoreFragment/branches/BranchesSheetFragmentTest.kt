package com.elmerio.features.hostStoreFragment.branches

import com.elmerio.features.hostStoreFragment.shownRow
import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import androidx.core.os.bundleOf
import app.di.ApiConfig
import app.prefs.ScopeCache
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BranchesSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun aBranchFoundByNameAndConfirmedBecomesTheCustomersBranch() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // nothing built opens the sheet to choose yet: it is shown as the store's screens would show it
        val sheet = BranchesSheetFragment().apply { arguments = bundleOf("cancelable" to true) }
        sheet.show(activity.supportFragmentManager, "BranchesSheetFragment")

        // stubs/store.json: two branches, Olaya (the default) and Corniche
        waitFor { sheet.binding?.recyclerView?.adapter?.itemCount == 2 }
        sheet.binding!!.editText.setText("الكورنيش")
        waitFor { sheet.binding!!.recyclerView.adapter!!.itemCount == 1 }
        sheet.binding!!.recyclerView.shownRow(0)!!.itemView.touch()
        sheet.binding!!.button.touch()

        waitFor { ScopeCache(activity).loadScope()?.id == 82L }
        val scopes = JsonParser.parseString(URL(server.baseUrl() + "scopes").readText()).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("scopes").map { it.asJsonObject }
        assertEquals(82L, scopes.single { it.get("selected").asBoolean }.get("id").asLong)
    }
}
