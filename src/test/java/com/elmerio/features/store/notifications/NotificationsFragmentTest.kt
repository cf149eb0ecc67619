package com.elmerio.features.store.notifications

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import android.view.View
import app.api.StoreApi
import app.di.ApiConfig
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    private fun openNotifications(): NotificationsFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = NotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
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
    fun showsTheCustomersNotificationsNewestFirstAReadOneDimmed() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        runBlocking { app.appComponent.provideApiClient().create(StoreApi::class.java).markNotification("702") }

        val fragment = openNotifications()
        val binding = fragment.binding!!
        until { fragment.adapter.itemCount == 4 }
        // hers (701, 702) and everyone's (703, 704), newest first
        assertEquals(
            listOf("اشتر ٢ واحصل على ١", "وصل حديثاً", "تم تنفيذ طلبك", "أضيف رصيد لمحفظتك"),
            fragment.adapter.snapshot().items.map { it.title },
        )
        // the read one (702, the last) is dimmed in its row
        val rows = (0 until 4).map { position ->
            fragment.adapter.onCreateViewHolder(binding.recyclerView, 0).also { fragment.adapter.onBindViewHolder(it, position) }
        }
        assertEquals("تم تنفيذ طلبك", rows[2].title.text.toString())
        assertEquals(listOf(1f, 1f, 1f, 0.6f), rows.map { it.itemView.alpha })
        assertEquals(View.GONE, binding.emptyStateView.visibility)
    }

    @Test
    fun aGuestSeesTheEmptyState() {
        ApiConfig.baseUrl = server.baseUrl()
        val binding = openNotifications().binding!!
        assertEquals(View.VISIBLE, binding.emptyStateView.visibility)
        assertEquals(View.GONE, binding.recyclerView.visibility)
    }

    @Test
    fun aGuestsEmptyStateOpensSignIn() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        // the start-up work saves the language's words, which the empty state shows
        until { !activity.viewModel.languageWordsShared.loadLanguageWords().common.elements["cancel"].isNullOrEmpty() }
        nav.navController.navigate(R.id.notificationsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = nav.childFragmentManager.primaryNavigationFragment as NotificationsFragment

        fragment.binding!!.emptyStateView.touch()
        until { nav.navController.currentDestination?.id == R.id.hostLoginFragment }
        assertEquals(R.id.hostLoginFragment, nav.navController.currentDestination?.id)
    }
}
