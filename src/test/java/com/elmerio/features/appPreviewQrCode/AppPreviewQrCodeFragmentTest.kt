package com.elmerio.features.appPreviewQrCode

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import app.prefs.SchemaStore
import app.preview.qrcode.PreviewQrCodeHandler
import app.utils.AppSession
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.appArchitecture.AppData
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scanner.ScannerHelper
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class AppPreviewQrCodeFragmentTest {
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
    fun aScannedPreviewCodeKeepsThePreviewedStoreAndOpensItsHost() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        nav.navController.navigate(R.id.appPreviewQrCodeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = nav.childFragmentManager.primaryNavigationFragment as AppPreviewQrCodeFragment
        until { ScannerHelper.camera === fragment.binding?.cameraPreview }

        // the scanner hands what it read to its callback: stubs/store.json's preview 246810, a menu-theme store
        PreviewQrCodeHandler(fragment, 1)("https://preview.shop.example/app?code=246810&source=qr_code")
        until { nav.navController.currentDestination?.id == R.id.mainRestaurantFragment }
        assertEquals(R.id.mainRestaurantFragment, nav.navController.currentDestination?.id)
        assertEquals(AppData.ThemeType.Menu, SchemaStore(activity).loadAppData().themeType)
        assertEquals("qr_code", AppSession.source)
    }
}
