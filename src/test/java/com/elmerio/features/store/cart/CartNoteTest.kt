package com.elmerio.features.store.cart

import com.elmerio.features.hostStoreFragment.touch
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ShopApiServer

/** A cart item's note, from the start: the cart tab, the item's note button, its sheet's save (`app/cart/actions/DispatchLambda` 0). */
@RunWith(RobolectricTestRunner::class)
class CartNoteTest {
    private val server = ShopApiServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() = server.stop()

    @Test
    fun aNoteWrittenOnACartItemIsSavedOnIt() {
        val store = StoreStart(server)
        val cartApi = app.appComponent.provideApiClient().create(CartApi::class.java)
        val cartCache = app.appComponent.provideCartIdPreferences()
        StoreStart.newCart(101L to 2)
        store.tab(R.id.cartFragment)
        store.until { (store.screen() as? CartFragment)?.cart?.items?.size == 1 }
        val cart = store.screen() as CartFragment
        val list = cart.binding!!.itemsList as RecyclerView
        store.until { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as CartItemsAdapter.ItemHolder).noteButton.touch()
        store.until { cart.childFragmentManager.findFragmentByTag("WriteNoteSheetFragment")?.view != null }
        val sheet = cart.childFragmentManager.findFragmentByTag("WriteNoteSheetFragment") as WriteNoteSheetFragment
        sheet.binding!!.noteInput.setText("بدون سكر")
        sheet.binding!!.saveText.touch()

        val saved = { runBlocking { cartApi.getCart(cartCache.getCartId()) }.asJsonObject["data"].asJsonArray[0].asJsonObject["items"].asJsonArray[0].asJsonObject }
        store.until { saved()["notes"].asString == "بدون سكر" }
        assertEquals("بدون سكر", saved()["notes"].asString)
        assertEquals(2, saved()["quantity"].asInt)
        assertEquals(View.VISIBLE, cart.getViewBinding()!!.dividerView.visibility)
    }
}
