package com.elmerio.features.hostRestaurantFragment

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.menuTheme.menu.SharedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import java.io.File

/** The stand-in API on [data] (or stubs/store.json) with the schema's theme switched to the menu. */
fun menuThemeServer(data: String?, edit: (String) -> String = { it }): ShopApiServer {
    val json = edit(File(data ?: "stubs/store.json").readText().replace("\"theme_type\": \"default\"", "\"theme_type\": \"menu\""))
    val menu = File.createTempFile("store-menu", ".json").apply { deleteOnExit(); writeText(json) }
    System.setProperty("stubs.data", menu.path)
    return ShopApiServer.start(0)
}

/** The menu theme's start: the splash opens the restaurant host, whose menu shows the store's categories and products. */
@RunWith(RobolectricTestRunner::class)
class MainRestaurantFragmentTest {
    private val platform = ApiConfig.baseUrl
    private val data = System.getProperty("stubs.data")
    private val server = menuThemeServer(data)

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        if (data == null) System.clearProperty("stubs.data") else System.setProperty("stubs.data", data)
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            Thread.sleep(30)
        }
    }

    @Test
    fun splashOpensTheMenuWithTheCategoriesAndTheirProducts() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.mainRestaurantFragment }
        assertEquals(R.id.mainRestaurantFragment, host.navController.currentDestination?.id)

        val restaurant = host.childFragmentManager.primaryNavigationFragment as MainRestaurantFragment
        val menu = restaurant.childFragmentManager.findFragmentByTag("menu") as MenuFragment
        val tabs = menu.binding!!.tabLayout
        // stubs/store.json: the offers (product 101 is on sale), then the store's four categories
        idleUntil { tabs.tabCount == 5 }
        assertEquals(listOf("العروض", "القهوة والشاي", "الملابس", "الهدايا", "الورش"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // the coffee tab's page loads category 10's products, which become the menu's items
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        tabs.getTabAt(1)!!.select()
        idleUntil { shared.menuItems.size == 4 }
        assertEquals(listOf("حبوب قهوة عربية ١ كجم", "خلطة إسبريسو ٢٥٠ جم", "قمع تقطير V60", "شاي بالهيل"),
            shared.menuItems.map { it.name })
    }
}
