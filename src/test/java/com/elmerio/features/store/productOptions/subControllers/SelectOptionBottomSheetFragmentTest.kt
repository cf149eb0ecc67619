package com.elmerio.features.store.productOptions.subControllers

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.shownRow
import android.os.Looper
import app.di.ApiConfig
import app.di.AppComponentImpl
import app.store.productoptions2.SelectOptionArgs
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.models.ProductOption
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class SelectOptionBottomSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun aRadioChoiceIsSavedInPlaceOfTheCurrentOne() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        // stubs/store.json: the V60 dripper's colour, white (2031) or black (2032), in the app's language
        val colour = runBlocking {
            AppComponentImpl.provideAnalyticsRepository(app.appComponent).fetchProduct(103L, true).last().data!!
        }.options!![0]
        val white = colour.values!![0].apply { isSelected = true }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var saved: Pair<ProductOption.OptionValue, ProductOption.OptionValue>? = null
        val sheet = SelectOptionBottomSheetFragment().apply {
            arguments = SelectOptionArgs.createArguments(colour, white, isProductDetails = true, isRadioType = true)
            onOptionSelected = { new, old -> saved = new to old }
        }
        sheet.show(activity.supportFragmentManager, "select")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = sheet.binding!!
        val list = binding.recyclerview
        val rows = (0 until list.adapter!!.itemCount).map {
            (list.shownRow(it) as SelectOptionBottomSheetFragment.ValuesAdapter.ValueHolder).binding
        }
        assertEquals(listOf("أبيض", "أسود"), rows.map { it.titleView.text.toString() })
        assertEquals(listOf(true, false), rows.map { it.radioButton.isChecked })
        // nothing to save until another value is chosen
        assertFalse(binding.backImg.isEnabled)

        rows[1].root.touch()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.backImg.isEnabled)
        binding.backImg.touch()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2032L to 2031L, saved!!.first.id to saved!!.second.id)
        assertTrue(saved!!.first.isSelected)
        assertFalse(saved!!.second.isSelected)
    }
}
