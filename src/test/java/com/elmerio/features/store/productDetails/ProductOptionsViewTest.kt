package com.elmerio.features.store.productDetails

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.store.search.SearchFragment
import android.view.inputmethod.EditorInfo
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.shownRow
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
class ProductOptionsViewTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The field of the option [name] on the page (the page scrolled to its options). */
    private fun ProductDetailsFragment.optionRow(name: String): View {
        val list = info()!!.binding.optionsView.getChildAt(0) as RecyclerView
        return (0 until list.adapter!!.itemCount).asSequence().map { list.shownRow(it)!!.itemView as ViewGroup }
            .first { (it.getChildAt(0) as TextView).text == name }.let { (it.getChildAt(1) as ViewGroup).getChildAt(0) }
    }

    /** The dates box's image, file, map, colour and number options, filled in on its page, go with it to the cart. */
    @Test
    fun eachOptionKindIsKeptAndAddedToTheCart() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 106L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        until { fragment.title() == "علبة تمور فاخرة" }
        val optionsView = fragment.info()!!.binding.optionsView
        val chosen = { id: Long -> optionsView.selectedOptionsList.firstOrNull { it.id == id }?.value?.toString()?.trim('[', ']') }
        val row = { name: String -> fragment.optionRow(name) }

        // image and file: the device's picker answers, the file is uploaded and its url kept
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        for ((name, id) in listOf("صورة للطباعة" to 1063L, "ملف التصميم" to 1064L)) {
            row(name).touch()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            until { chosen(id) != null }
            assertArrayEquals(photo.readBytes(), URL(chosen(id)).readBytes())
        }

        // map: the map sheet's pinned place
        row("موقع التسليم").touch()
        shadowOf(Looper.getMainLooper()).idle()
        val map = fragment.childFragmentManager.findFragmentByTag("MapFragment") as MapFragment
        until { map.googleMap != null }
        map.googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(24.7136, 46.6753)))
        map.binding!!.buttonView.touch()
        until { chosen(1065) != null && !map.isAdded }

        // colour: the colour sheet's hex; number: the number typed
        row("لون الشريط").touch()
        shadowOf(Looper.getMainLooper()).idle()
        val colour = fragment.childFragmentManager.findFragmentByTag("SelectColorBottomSheetFragment") as SelectColorBottomSheetFragment
        colour.binding!!.hexInput.setText("#aa3300")
        colour.binding!!.submitButton.touch()
        (row("عدد البطاقات") as EditText).setText("3")

        fragment.binding!!.addButton.touch()
        val cartCache = app.appComponent.provideCartIdPreferences()
        until { cartCache.loadCart()?.count == 1 }
        val cart = runBlocking { app.appComponent.provideApiClient().create(CartApi::class.java).getCart(cartCache.getCartId()) }.toString()
        for (value in listOf(chosen(1063)!!, chosen(1064)!!, "[\"24.7136\",\"46.6753\"]", "#aa3300", "\"value\":3}")) {
            assertTrue(value, cart.contains(value))
        }
    }

    /** From the start: the dates box found by the search, its card message typed on its page goes with it to the cart. */
    @Test
    fun aTypedCardMessageIsSentWithTheItemToTheCart() {
        val start = StoreStart(server)
        start.host.binding!!.dataHolder.root.touch()
        assertTrue(start.opens(R.id.searchFragment))
        val search = (start.screen() as SearchFragment).binding!!
        val box = (0 until search.toolbarView.childCount).map { search.toolbarView.getChildAt(it) }.filterIsInstance<EditText>().single()
        box.setText("تمور")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(start.shows("علبة تمور فاخرة"))
        start.tapText("علبة تمور فاخرة")
        assertTrue(start.until { (start.screen() as? ProductDetailsFragment)?.title() == "علبة تمور فاخرة" })
        val page = start.screen() as ProductDetailsFragment
        // stubs/store.json: the card message (1062, a text option) shows once the premium wrap is chosen
        assertTrue(runCatching { page.optionRow("رسالة البطاقة") }.isFailure)
        page.optionRow("تغليف هدية").touch()
        val message = page.optionRow("رسالة البطاقة") as EditText
        message.touch()
        assertTrue(message.isFocused)
        message.setText("كل عام وأنتم بخير")
        page.binding!!.addButton.touch()
        val cartCache = app.appComponent.provideCartIdPreferences()
        until { cartCache.loadCart()?.count == 1 }
        val cart = runBlocking { app.appComponent.provideApiClient().create(CartApi::class.java).getCart(cartCache.getCartId()) }.toString()
        assertTrue(cart, cart.contains("كل عام وأنتم بخير"))
    }
}
