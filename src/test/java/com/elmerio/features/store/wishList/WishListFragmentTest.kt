package com.elmerio.features.store.wishList

import android.os.Looper
import android.view.View
import app.api.AuthApi
import app.di.ApiConfig
import app.di.AppComponentImpl
import app.prefs.UserSession
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.models.LoginModel
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class WishListFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Sara signs in by e-mail with the code the stand-in prints; the session keeps her tokens. */
    private fun signIn() = runBlocking {
        val api = app.appComponent.provideApiClient().create(AuthApi::class.java)
        val out = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        try {
            api.sendVerificationByType("email", hashMapOf("email" to "sara@example.com"))
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code for sara@example.com .*: (\\d{4})").find(printed.toString())!!.groupValues[1]
        val json = api.verifyAuthByType("email", hashMapOf("email" to "sara@example.com", "code" to code))
        UserSession(app).setLoginModel(Gson().fromJson(json.asJsonObject.get("data"), LoginModel::class.java))
    }

    private fun openWishList(): WishListFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = WishListFragment()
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
    fun showsTheCustomersWishlistAndATappedProductLeavesIt() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val products = AppComponentImpl.provideAnalyticsRepository(app.appComponent)
        runBlocking { products.addOrDeleteFavorites(101, true).single() }

        val binding = openWishList().binding!!
        until { binding.listView.childCount == 1 }
        val row = (binding.listView.findViewHolderForAdapterPosition(0) as MenuProductsAdapter.ProductViewHolder).binding
        assertEquals("حبوب قهوة عربية ١ كجم", row.nameView.text.toString())
        assertEquals(View.GONE, binding.emptyState.visibility)

        // the tap takes it off the wishlist on the platform, and the list is empty again
        row.root.performClick()
        until { binding.emptyState.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.emptyState.visibility)
        assertEquals(View.GONE, binding.listView.visibility)
        assertTrue(runBlocking { products.getWishList(true).single() }.data!!.isEmpty())
    }

    @Test
    fun aGuestSeesTheEmptyState() {
        ApiConfig.baseUrl = server.baseUrl()
        val binding = openWishList().binding!!
        assertEquals(View.VISIBLE, binding.emptyState.visibility)
        assertEquals(View.GONE, binding.listView.visibility)
    }
}
