package com.elmerio.features.store.selectCurrency

import com.elmerio.features.hostStoreFragment.touch
import android.os.Bundle
import android.os.Looper
import app.api.ProductApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.settings.subControllers.CurrencyAdapter
import com.elmerio.models.Currency
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class SelectCurrencySheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun theChosenCurrencyIsTheOneThePlatformPricesIn() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val api = app.appComponent.provideApiClient().create(ProductApi::class.java)
        fun latestCurrency() = runBlocking { api.getLatestProducts(null, 1, 1) }
            .asJsonObject.getAsJsonArray("data")[0].asJsonObject.get("currency").asString
        assertEquals("SAR", latestCurrency())

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sheet = SelectCurrencySheetFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("currency_list", arrayListOf(Currency("SAR", "Saudi Riyal", "ر.س"), Currency("USD", "US Dollar", "$")))
            }
        }
        sheet.show(activity.supportFragmentManager, "currency")
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.binding!!.recyclerView
        val rows = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as CurrencyAdapter.CurrencyViewHolder).binding
        }
        assertEquals(listOf(true, false), rows.map { it.radioButton.isChecked })
        rows[1].root.touch()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("currency"))
        assertEquals("USD", latestCurrency())
    }
}
