package app.ui.holders

import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import android.view.View
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.cart.CartFragment
import java.time.Duration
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
class BankOffersHolderTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** The cart asks the platform for its offers (`offers/cart/{cart}`) and shows its bank offer below the summary. */
    @Test
    fun theCartShowsItsBankOfferFromThePlatform() {
        ApiConfig.baseUrl = server.baseUrl()
        StoreStart.newCart(101L to 1)

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.itemsList
        val deadline = System.currentTimeMillis() + 10_000
        // the offers row is below the item and the summary: the list scrolled down to it
        while (list.findViewHolderForAdapterPosition(2) !is BankOffersHolder && System.currentTimeMillis() < deadline) {
            list.scrollToPosition(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val offers = list.findViewHolderForAdapterPosition(2) as BankOffersHolder
        assertEquals("خصم ١٠٪ مع بطاقات البنك الأهلي", offers.binding.subtitleView.text.toString())
        assertEquals("عند الدفع بالبطاقة", offers.binding.titleView.text.toString())
        // one offer: its logo and the payment methods it takes, no list of offers
        assertEquals(View.VISIBLE, offers.binding.listHolder.layoutBankOffer.visibility)
        assertEquals(1, offers.binding.listHolder.rvPaymentMethods.adapter!!.itemCount)
        assertEquals(View.GONE, offers.binding.rvBankOffers.visibility)
    }
}
