package com.elmerio.features.mainActivity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import app.prefs.SchemaStore
import com.elmerio.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.ShopApiServer
import java.io.File

/**
 * The start: MainActivity against the stand-in API, from the splash to the store host, and the start-up work. Also the README's start
 * command: it writes what the screen shows to `start.out` (default target/start): screen.png and screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun opensTheStoreWithTheSchemaAndSettings() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && host.navController.currentDestination?.id != R.id.hostStoreFragment) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(50)
        }

        assertEquals(R.id.hostStoreFragment, host.navController.currentDestination?.id)
        val schema = SchemaStore(activity).loadSchema()
        assertEquals("قهوة وأكثر", schema.appData!!.store)
        assertEquals("SAR", schema.currencies!!.first().code)
        assertNotNull(schema.settings)

        // The start-up work fetches the language's words and saves them for the screens.
        val words = activity.viewModel.languageWordsShared
        while (System.currentTimeMillis() < deadline && words.loadLanguageWords().common.elements["cancel"].isNullOrEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(50)
        }
        assertEquals("إلغاء", words.loadLanguageWords().common.elements["cancel"])

        val root = activity.window.decorView
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "screen.txt").writeText(texts(root).joinToString("\n"))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
