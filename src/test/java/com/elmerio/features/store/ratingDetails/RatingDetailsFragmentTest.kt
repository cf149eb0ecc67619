package com.elmerio.features.store.ratingDetails

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import app.api.StoreApi
import com.elmerio.features.store.rating.OrderRatingsAdapter
import com.elmerio.features.store.rating.RatingFragment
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
class RatingDetailsFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    /** Runs the main looper while the requests run on IO threads, until [done] or 10 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aTappedOrderOpensItsRatingAndSendsIt() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        val ratings = RatingFragment()
        nav.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, ratings).commitNow()
        until { ratings.binding?.listView?.childCount == 1 }

        // stubs/store.json: Sara's order 9001, completed, with products 101 and 108 to rate
        ratings.binding!!.listView.findViewHolderForAdapterPosition(0)!!.itemView.touch()
        until { nav.navController.currentDestination?.id == R.id.getOrderRatingFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val details = nav.childFragmentManager.primaryNavigationFragment as RatingDetailsFragment
        val screen = details.binding!!
        val list = screen.recyclerView
        until { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)  // the two products, under the store's and the shipping's cells
        val exactly = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        list.measure(exactly(1080), exactly(4000)); list.layout(0, 0, 1080, 4000)
        val row = (list.findViewHolderForAdapterPosition(0) as RatingProductsAdapter.Holder).binding
        // the shipping's cell names its company, the product's row its product
        assertEquals(listOf("توصيل سريع", "حبوب قهوة عربية ١ كجم"), listOf(screen.ratingOneCell.rateItem, row.titleText).map { it.text.toString() })
        screen.ratingTwoCell.ratingBar.rating = 4f  // the store's
        screen.ratingTwoCell.comment.setText("Quick and friendly")
        row.ratingBar.rating = 5f
        screen.titleView.touch()

        val api = app.appComponent.provideApiClient().create(StoreApi::class.java)
        fun rated() = runBlocking { api.getOrderRating(9001).asJsonObject.getAsJsonObject("data") }
        // each request resumes on the main looper, which runs only inside until: wait for the last one (the products')
        until { rated().getAsJsonArray("products")[0].asJsonObject.get("feedback")?.isJsonObject == true }
        val store9001 = rated().getAsJsonObject("store").getAsJsonObject("feedback")
        assertEquals(4.0, store9001.get("rating").asDouble, 0.0)
        assertEquals("Quick and friendly", store9001.get("content").asString)
        assertEquals(5, rated().getAsJsonArray("products")[0].asJsonObject.getAsJsonObject("feedback").get("rating").asInt)
    }
}
