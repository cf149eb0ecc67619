package com.elmerio.features.menuTheme.productsListRestaurant

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.api.ProductApi
import app.di.ApiConfig
import app.shared.BaseResult
import app.ui.lambdas.GetProductDetailsSuccess
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localization.CategoryListObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class ProductsListRestaurantFragmentTest {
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
    fun showsTheCategoryOfItsArgumentsAndATapLoadsTheProductsDetails() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val api = app.appComponent.provideApiClient().create(ProductApi::class.java)
        // the coffee and tea category (10) as the platform lists it
        val category = Gson().fromJson(runBlocking { api.getCategoryProducts("10", null, 1, 20) }, ProductsCategory::class.java)
        val names = category.data.map { it.name }

        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val fragment = ProductsListRestaurantFragment().apply { arguments = bundleOf("arg_products_category" to category) }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.recyclerView
        until { list.childCount == names.size }
        assertEquals(names, (0 until list.childCount).map {
            (list.findViewHolderForAdapterPosition(it) as MenuProductsAdapter.ProductViewHolder).binding.nameView.text.toString()
        })

        // the screen stopped, its events wait for the test: the tap's product details come from the platform
        controller.pause().stop()
        var event: BaseResult? = null
        fragment.lifecycleScope.launch { event = fragment.viewModel.events.first() }
        list.findViewHolderForAdapterPosition(0)!!.itemView.touch()
        until { event != null }
        assertEquals(category.data[0].id, (event as? GetProductDetailsSuccess)?.product?.productId)
    }

    @Test
    fun aTapWithoutAProductShowsTheStoresOutOfStockWord() {
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val products = LanguageWords.ElmerioHashMap().apply { put("out_of_stock", "نفدت الكمية") }
        CategoryListObserver(app, 4).save(LanguageWords(pages = LanguageWords.PagesWords(products = products)))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProductsListRestaurantFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.productsAdapter.onProductClick!!.invoke(null)
        assertEquals("نفدت الكمية", ShadowToast.getTextOfLatestToast())
    }
}
