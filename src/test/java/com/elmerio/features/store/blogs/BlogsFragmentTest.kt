package com.elmerio.features.store.blogs

import android.os.Looper
import android.view.View
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.views.widgets.ElmerioTextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class BlogsFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Runs the main looper while the requests run on IO threads, until [done] or 10 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheArticlesNewestFirstAndACategorysOnItsTab() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = BlogsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val ids = { fragment.adapter.snapshot().items.map { it.id } }
        val tabs = fragment.binding!!.tabLayout

        until { ids().size == 3 && tabs.tabCount == 3 }
        assertEquals(listOf("303", "302", "301"), ids())
        assertEquals(listOf("وصفات", "أخبار"), (1..2).map { (tabs.getTabAt(it)!!.customView as ElmerioTextView).text.toString() })
        assertEquals(View.GONE, fragment.binding!!.emptyState.visibility)

        // the "recipes" tab lists only its articles
        tabs.getTabAt(1)!!.select()
        until { ids().size == 2 }
        assertEquals(listOf("303", "301"), ids())
    }
}
