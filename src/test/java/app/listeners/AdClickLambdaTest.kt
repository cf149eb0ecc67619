package app.listeners

import com.elmerio.features.hostStoreFragment.touch
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.preference.PreferenceManager
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest
import com.elmerio.models.AdModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdClickLambdaTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun tappingTheHomePagesAdOpensItsLink() {
        ApiConfig.baseUrl = server.baseUrl()
        val ad = AdModel(title = "Ramadan sale", type = AdModel.Type(name = "external_link", url = "https://example.com/sale"), pages = listOf("home"))
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("app_ads", Gson().toJson(ad)).commit()

        val activity = Robolectric.buildActivity(HostStoreFragmentTest.HostActivity::class.java).setup().get()
        val host = HostStoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // the click is logged through the host's tracker, then the home page opens the ad's link
        host.binding!!.adsView.binding.adContainer.getChildAt(0).touch()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com/sale"), opened.data)
    }
}
