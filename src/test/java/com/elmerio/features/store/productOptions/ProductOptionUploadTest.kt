package com.elmerio.features.store.productOptions

import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.settled
import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.shownRow
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.CartItemsAdapter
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
class ProductOptionUploadTest {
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

    /** A cart item's image and file options, picked on its options sheet, are uploaded and kept on the item. */
    @Test
    fun theSheetUploadsAnImageAndAFileOptionAndKeepsThem() {
        ApiConfig.baseUrl = server.baseUrl()
        val cartApi = app.appComponent.provideApiClient().create(CartApi::class.java)
        val cartCache = app.appComponent.provideCartIdPreferences()
        StoreStart.newCart(106L to 1, options = hashMapOf<String, Any>())
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        until { fragment.cart?.items?.size == 1 && fragment.viewModel.settled() }
        (fragment.binding!!.itemsList.shownRow(0) as CartItemsAdapter.ItemHolder).optionsButton.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ProductOptionSheetFragment") as ProductOptionSheetFragment
        val optionsView = sheet.binding!!.optionsView
        val chosen = { id: Long -> optionsView.selectedOptionsList.firstOrNull { it.id == id }?.value?.toString()?.trim('[', ']') }
        val row = { name: String ->
            val list = optionsView.getChildAt(0) as RecyclerView
            (0 until list.adapter!!.itemCount).asSequence().map { list.shownRow(it)!!.itemView as ViewGroup }
                .first { (it.getChildAt(0) as TextView).text == name }.let { (it.getChildAt(1) as ViewGroup).getChildAt(0) }
        }

        // stubs/store.json: the dates box's image (1063) and file (1064) options; the device's pickers answer
        val photo = File(app.filesDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        for ((name, id, action) in listOf(Triple("صورة للطباعة", 1063L, Intent.ACTION_GET_CONTENT), Triple("ملف التصميم", 1064L, Intent.ACTION_OPEN_DOCUMENT))) {
            row(name).touch()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(action, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            until { chosen(id) != null }
            assertArrayEquals(photo.readBytes(), URL(chosen(id)).readBytes())
        }

        // the item is updated with both uploads
        sheet.binding!!.cartTotal.button.touch()
        until { activity.supportFragmentManager.findFragmentByTag("ProductOptionSheetFragment") == null }
        val saved = runBlocking { cartApi.getCart(cartCache.getCartId()) }.toString()
        for (id in listOf(1063L, 1064L)) assertTrue(saved, saved.contains(chosen(id)!!))
    }
}
