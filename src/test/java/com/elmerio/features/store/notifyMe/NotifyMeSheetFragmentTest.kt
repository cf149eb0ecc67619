package com.elmerio.features.store.notifyMe

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.view.View
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.Product
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import store.wishlist.WishListNotifyLambda
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class NotifyMeSheetFragmentTest {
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
    fun aGuestAsksByEmailToBeToldWhenTheProductIsBack() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val wishList = WishListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, wishList).commitNow()

        // stubs/store.json: the espresso blend (102) is out of stock; its notify feature asks for an e-mail
        WishListNotifyLambda(wishList).invoke(102L, Product.AvailabilityNotify(email = true))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = wishList.childFragmentManager.findFragmentByTag("NotifyMeSheetFragment") as NotifyMeSheetFragment
        val binding = sheet.binding!!
        assertEquals(View.VISIBLE, binding.emailView.visibility)
        assertEquals(View.GONE, binding.phoneView.visibility)

        // a guest with no address: the platform says it is needed and the sheet stays
        binding.submitButton.touch()
        until { ShadowToast.getLatestToast() != null }
        assertTrue(sheet.isAdded)

        binding.emailView.input.setText("guest@example.com")
        binding.submitButton.touch()
        until { !sheet.isAdded }
        assertEquals("سنخبرك عند توفر المنتج", ShadowToast.getTextOfLatestToast())
        assertNull(wishList.childFragmentManager.findFragmentByTag("NotifyMeSheetFragment"))
    }
}
