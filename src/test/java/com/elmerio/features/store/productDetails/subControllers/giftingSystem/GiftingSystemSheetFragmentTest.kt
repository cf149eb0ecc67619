package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.shownRow
import com.elmerio.features.hostStoreFragment.StoreStart
import app.productdetails.ProductDetailsItemType
import com.elmerio.features.store.productDetails.columnRow
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import app.api.CartApi
import app.databinding.GiftOrderBinding
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import java.time.Duration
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
class GiftingSystemSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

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

    private fun signIn() = StoreStart.signIn(server)

    @Test
    fun theProductIsSentAsAGiftAndItsCheckoutPageOpens() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val details = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 105L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()

        // stubs/store.json: the gift card can be sent as a gift, with two images and two messages
        waitFor { runCatching { details.productDetails.giftImagesList?.size == 2 }.getOrDefault(false) }
        // the gift row: the last one shown below the details that opens something
        details.columnRow(ProductDetailsItemType.Options)!!.children.last { it.visibility == View.VISIBLE && it.hasOnClickListeners() }.touch()
        waitFor { details.childFragmentManager.findFragmentByTag("GiftingSystemSheetFragment")?.isResumed == true }
        val sheet = details.childFragmentManager.findFragmentByTag("GiftingSystemSheetFragment") as GiftingSystemSheetFragment
        val binding = sheet.binding!!

        // the second image, then the receiver
        binding.summaryBlock.recyclerView.shownRow(1)!!.itemView.touch()
        binding.nextButton.touch()
        val receiver = binding.receiverBlock as GiftOrderBinding
        assertEquals(View.VISIBLE, receiver.root.visibility)
        // send later: the send date's title and inputs show; unticked, they go (`CheckChangeDispatcher` 1)
        receiver.termsCheckBox.isChecked = true
        assertEquals(View.VISIBLE, receiver.tvDeliveryDate.visibility)
        assertEquals(View.VISIBLE, receiver.dateContainer.visibility)
        receiver.termsCheckBox.isChecked = false
        waitFor { receiver.dateContainer.visibility == View.GONE }
        assertEquals(View.GONE, receiver.tvDeliveryDate.visibility)
        receiver.firstInput.setText("نورة")
        receiver.phoneInput.numberInput.setText("500000002")
        binding.nextButton.touch()

        // the platform put the gift in Sara's cart and answered with its checkout page
        waitFor { details.childFragmentManager.findFragmentByTag("PaymentSheetFragment") != null }
        val url = details.childFragmentManager.findFragmentByTag("PaymentSheetFragment")!!.requireArguments().getString("payment_url")!!
        val cartId = Regex("/checkout/(\\d+)").find(url)!!.groupValues[1].toLong()
        val cart = runBlocking { app.appComponent.provideApiClient().create(CartApi::class.java).getCart(cartId) }.asJsonObject["data"].asJsonArray[0].asJsonObject
        val gift = cart["items"].asJsonArray[0].asJsonObject["gift"].asJsonObject
        assertEquals("https://images.shop.example/qahwa/gift-2.jpg", gift["image"].asString)
        assertEquals("نورة", gift["receiver_name"].asString)
    }
}
