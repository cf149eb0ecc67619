package com.elmerio.features.store.allComments

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.api.StoreApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.pageInfo.PageInfoFragment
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
class AllCommentsFragmentTest {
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
    fun aPagesSubtitleOpensItsCommentsWhereASignedInCustomerAddsOne() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        // stubs/store.json's page 1 ("About us") with Noura's comment, as the settings' pages sheet opens it
        nav.navController.navigate(R.id.action_global_pageInfo, bundleOf("arg_title" to "About us", "page_id" to "1"))
        until { nav.childFragmentManager.primaryNavigationFragment is PageInfoFragment }
        val page = nav.childFragmentManager.primaryNavigationFragment as PageInfoFragment
        until { page.adapter.itemCount == 1 }
        page.binding!!.subtitleText.touch()

        until { nav.childFragmentManager.primaryNavigationFragment is AllCommentsFragment }
        val comments = nav.childFragmentManager.primaryNavigationFragment as AllCommentsFragment
        until { comments.adapter.itemCount == 1 }
        val cell = comments.binding!!.commentCell.binding
        cell.inputText.setText("Great beans")
        cell.editIcon.touch()

        until { comments.adapter.comments.any { it.content == "Great beans" } }
        val api = app.appComponent.provideApiClient().create(StoreApi::class.java)
        assertTrue(runBlocking { api.getPageComments("1", 1, 20) }.toString().contains("Great beans"))
    }
}
