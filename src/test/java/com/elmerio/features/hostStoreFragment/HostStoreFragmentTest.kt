package com.elmerio.features.hostStoreFragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import app.di.ActivityComponentImpl
import app.di.ApiConfig
import app.di.RetainedComponent
import app.di.ViewModelModule
import app.prefs.SchemaStore
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.AdModel
import com.google.gson.Gson
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class HostStoreFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    /** An activity with the app's activity component, as MainActivity's Hilt parent gives its fragments. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        private val component by lazy {
            val app = application as ElmerioApplication
            ActivityComponentImpl(app.appComponent, RetainedComponent(app.appComponent), this)
        }

        override fun generatedComponent(): Any = component

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun showsTheStoresNameColoursAndAds() = runBlocking {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val viewModels = ViewModelModule(app.appComponent, RetainedComponent(app.appComponent))
        val splash = viewModels.getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
        SchemaStore(app).saveSchema(splash.appDataRepository.getMobileAppSchema().single().data!!)
        val ad = AdModel(title = "Free shipping", pages = listOf("all"), style = AdModel.Style(fontColor = "#ffffff", backgroundColor = "#6d4c41"))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("app_ads", Gson().toJson(ad)).commit()

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = HostStoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = fragment.binding!!
        val tabs = fragment.tabs!!
        // the app bar in the schema's colours (stubs/store.json: white bar, dark title), with the store's name
        assertEquals("قهوة وأكثر", tabs.titleText.text.toString())
        assertEquals(0xFF212121.toInt(), tabs.titleText.currentTextColor)
        assertEquals(0xFFFFFFFF.toInt(), (tabs.toolbar.background as ColorDrawable).color)
        // the schema's tabs, in their order
        assertEquals(listOf("الرئيسية", "التصنيفات", "السلة", "حسابي"), (0 until tabs.bottomNavigation.menu.size()).map { tabs.bottomNavigation.menu.getItem(it).title.toString() })
        assertEquals(String(Character.toChars(60045)), binding.dataHolder.labelIcon.text.toString())
        // the home page's ad
        assertEquals(View.VISIBLE, binding.adsView.visibility)
        assertEquals("Free shipping", (binding.adsView.binding.adContainer.getChildAt(0) as TextView).text.toString())
    }
}
