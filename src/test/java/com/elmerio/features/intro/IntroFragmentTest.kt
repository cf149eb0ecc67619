package com.elmerio.features.intro

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import app.di.ApiConfig
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import java.io.File

/** A schema with intro images: the splash opens the intro once; its icon marks it seen and opens the store host. */
@RunWith(RobolectricTestRunner::class)
class IntroFragmentTest {
    private val platform = ApiConfig.baseUrl
    private val data = System.getProperty("stubs.data")
    private val server = run {
        // stubs/store.json with one intro page (a small and a large image)
        val json = File(data ?: "stubs/store.json").readText().replace(
            "\"intro_images\": []",
            "\"intro_images\": [[{\"type\": \"small_image\", \"image\": \"https://images.shop.example/qahwa/intro-1.png\"}, " +
                "{\"type\": \"large_image\", \"image\": \"https://images.shop.example/qahwa/intro-1-large.png\"}]]",
        )
        val intro = File.createTempFile("store-intro", ".json").apply { deleteOnExit(); writeText(json) }
        System.setProperty("stubs.data", intro.path)
        ShopApiServer.start(0)
    }

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        if (data == null) System.clearProperty("stubs.data") else System.setProperty("stubs.data", data)
        server.stop()
    }

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            Thread.sleep(30)
        }
    }

    @Test
    fun theSplashOpensTheIntroOnceAndItsIconGoesOnToTheStore() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.introFragment }
        assertEquals(R.id.introFragment, nav.navController.currentDestination?.id)

        val intro = nav.childFragmentManager.primaryNavigationFragment as IntroFragment
        val pages = intro.binding!!.mListOne
        until { pages.childCount == 1 }
        assertEquals("https://images.shop.example/qahwa/intro-1-large.png", pages.getChildAt(0).contentDescription)

        intro.binding!!.mIcons.touch()
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        assertEquals(R.id.hostStoreFragment, nav.navController.currentDestination?.id)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_open_intro_images", false))
    }
}
