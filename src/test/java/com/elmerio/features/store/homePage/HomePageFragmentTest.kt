package com.elmerio.features.store.homePage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ShopApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomePageFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun theStoreHostOpensOnTheHomePagesSections() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostStoreFragmentTest.HostActivity::class.java).setup().get()
        val host = HostStoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        var home: HomePageFragment? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && (home?.binding?.recyclerView?.adapter?.itemCount ?: 0) == 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            home = host.childFragmentManager.findFragmentByTag("home_page") as HomePageFragment?
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val list = home!!.binding!!.recyclerView
        // inside the host, below its app bar
        assertEquals(host.binding!!.contentLayout, home.requireView().parent)
        // stubs/store.json's eight home components, none of them empty
        assertEquals(8, list.adapter!!.itemCount)
        val texts = texts(list)
        for (shown in listOf("تسوق حسب التصنيف", "القهوة والشاي", "وصل حديثاً", "العروض", "الأكثر مبيعاً", "من المدونة"))
            assertTrue("$shown in $texts", shown in texts)
        assertTrue(texts.toString(), texts.any { it.endsWith(" SAR") })
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
