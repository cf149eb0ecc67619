package com.elmerio.features.store.qrCode

import com.elmerio.features.hostStoreFragment.touch
import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.search.SearchFragment
import java.time.Duration
import localization.CategoryListObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qrcode.QrCodeFragmentAction
import scanner.ScannerHelper
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class QrCodeFragmentTest {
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
    fun theSearchsQrButtonOpensTheScannerAndAScannedSkuOpensItsProduct() {
        ApiConfig.baseUrl = server.baseUrl()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the start-up work saves the language's words, which name the QR button
        val words = CategoryListObserver(activity, 4)
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment && words.loadLanguageWords().mobileApp.strings["title_qr_code"].isNotEmpty() }
        nav.navController.navigate(R.id.searchFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val search = nav.childFragmentManager.primaryNavigationFragment as SearchFragment
        val title = search.languageWords.mobileApp.strings["title_qr_code"]
        assertEquals("امسح الرمز", title)
        val toolbar = search.binding!!.toolbarView
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is TextView && it.text == title }.touch()

        until { nav.navController.currentDestination?.id == R.id.qrCodeSheetFragment }
        val scanner = nav.childFragmentManager.primaryNavigationFragment as QrCodeFragment
        assertEquals(title, scanner.binding!!.titleText.text.toString())
        until { ScannerHelper.camera === scanner.binding?.previewView }
        assertSame(scanner.binding!!.previewView, ScannerHelper.camera)

        // the scanner hands what it read to its callback: the SKU of stubs/store.json's product 101
        QrCodeFragmentAction(scanner, 1)("QH-BEANS-1KG")
        until { nav.navController.currentDestination?.id == R.id.productDetailsFragment }
        assertEquals(R.id.productDetailsFragment, nav.navController.currentDestination?.id)
        assertEquals(101L, nav.childFragmentManager.primaryNavigationFragment!!.requireArguments().getLong("product_id"))
    }
}
