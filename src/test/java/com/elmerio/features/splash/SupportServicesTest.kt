package com.elmerio.features.splash

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import io.intercom.android.sdk.Intercom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import zendesk.core.Zendesk
import zendesk.support.Support
import java.io.File

/** The start: the support services (Intercom, Zendesk) are started with the keys of the saved settings, and only with them. */
@RunWith(RobolectricTestRunner::class)
class SupportServicesTest {
    private val platform = ApiConfig.baseUrl
    private val data = System.getProperty("stubs.data")

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        if (data == null) System.clearProperty("stubs.data") else System.setProperty("stubs.data", data)
    }

    /** Starts the app against a stand-in serving [services] as the settings' services, up to the store host. */
    private fun start(services: String) {
        val json = File(data ?: "stubs/store.json").readText().replace("\"services\": {}", "\"services\": $services")
        System.setProperty("stubs.data", File.createTempFile("store-services", ".json").apply { deleteOnExit(); writeText(json) }.path)
        val server = ShopApiServer.start(0)
        try {
            ApiConfig.baseUrl = server.baseUrl()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val deadline = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < deadline && host.navController.currentDestination?.id != R.id.hostStoreFragment) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
                Thread.sleep(30)
            }
            assertEquals(R.id.hostStoreFragment, host.navController.currentDestination?.id)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theSettingsKeysStartIntercomAndZendeskAndNoKeysNothing() {
        start("{}")
        assertNull(Intercom.client().appId)
        assertFalse(Zendesk.INSTANCE.isInitialized)

        start(
            """{"intercom": {"app_id": "qahwa-ic", "android_sdk_id": "android_sdk-qahwa"},
               "zendesk": {"client_id": "mobile_sdk_client_qahwa", "zendesk_url": "https://qahwa.zendesk.example", "app_id": "zd-qahwa"}}"""
        )
        assertEquals("qahwa-ic", Intercom.client().appId)
        assertEquals("android_sdk-qahwa", Intercom.client().apiKey)
        assertEquals("https://qahwa.zendesk.example", Zendesk.INSTANCE.zendeskUrl)
        assertEquals("zd-qahwa", Zendesk.INSTANCE.applicationId)
        assertEquals("mobile_sdk_client_qahwa", Zendesk.INSTANCE.oauthClientId)
        assertTrue(Support.INSTANCE.isInitialized)
    }
}
