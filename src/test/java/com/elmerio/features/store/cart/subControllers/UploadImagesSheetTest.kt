package com.elmerio.features.store.cart.subControllers

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import app.api.CartApi
import app.di.ApiConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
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
class UploadImagesSheetTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** An image picked on a cart item's sheet is uploaded for that item: the platform keeps it on the item. */
    @Test
    fun aPickedImageIsUploadedOntoItsCartItem() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val cartApi = app.appComponent.provideApiClient().create(CartApi::class.java)
        val cartCache = app.appComponent.provideCartIdPreferences()
        StoreStart.newCart(101L to 1)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.itemsList
        until { fragment.cart?.items?.size == 1 && list.childCount >= 2 }
        (list.findViewHolderForAdapterPosition(0) as CartItemsAdapter.ItemHolder).uploadButton.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("UploadImagesSheetFragment") as UploadImagesSheetFragment
        val buttons = sheet.view as ViewGroup

        // choose: the device's picker answers with a photo
        buttons.getChildAt(1).touch()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        until { sheet.selectedFileName != null }
        val name = sheet.selectedFileName!!

        // upload: the picked image pushed the button below the sheet's fold, so the sheet is pulled up first;
        // the cart comes back with the item's file, and the sheet closes
        val behavior = (sheet.dialog as BottomSheetDialog).behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        until { behavior.state == BottomSheetBehavior.STATE_EXPANDED }
        buttons.getChildAt(2).touch()
        until { fragment.cart?.items?.first()?.uploadedFiles?.isNotEmpty() == true && !sheet.isAdded }
        val url = fragment.cart!!.items!!.first().uploadedFiles!!.first().url!!
        assertTrue(url, url.endsWith(name))
        val saved = runBlocking { cartApi.getCart(cartCache.getCartId()) }.toString()
        assertTrue(saved, saved.contains(name))
        assertArrayEquals(photo.readBytes(), URL(url).readBytes())
    }
}
