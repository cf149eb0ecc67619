package com.elmerio.features.splash

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashOfflineTest {
    private val platform = ApiConfig.baseUrl

    @After
    fun restore() {
        ApiConfig.baseUrl = platform
    }

    @Test
    fun aFailedSchemaRequestIsShownAndTheSplashStays() {
        ApiConfig.baseUrl = "http://127.0.0.1:1/api/v1/" // nothing listens: the schema's request fails
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && ShadowToast.getLatestToast() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // the error reaches the screen (no crash, not a silent wait), and no store opens without a schema
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
    }
}
