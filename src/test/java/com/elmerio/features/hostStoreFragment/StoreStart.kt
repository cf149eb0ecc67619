package com.elmerio.features.hostStoreFragment

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.api.AuthApi
import app.api.CartApi
import app.di.ApiConfig
import app.prefs.UserSession
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.LoginModel
import com.elmerio.models.User
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** The app from its start (MainActivity, as StartTest runs it) against the stand-in, up to the store host; taps and reads the window. */
class StoreStart(server: ShopApiServer) {
    val activity: MainActivity
    val host: HostStoreFragment

    init {
        ApiConfig.baseUrl = server.baseUrl()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment && nav.childFragmentManager.primaryNavigationFragment?.view != null }
        host = nav.childFragmentManager.primaryNavigationFragment as HostStoreFragment
        // the start-up work saves the language's words, which the screens opened from here read
        until { !activity.viewModel.languageWordsShared.loadLanguageWords().common.elements["cancel"].isNullOrEmpty() }
    }

    /** Runs the main looper while requests run on IO threads, until [done] or 15 s. */
    fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    /** The screen the host's nested nav host shows. */
    fun screen(): Fragment? = host.childFragmentManager.findFragmentByTag("nav_host")?.childFragmentManager?.primaryNavigationFragment

    /** Whether the host's nested nav host comes to show [destination]. */
    fun opens(destination: Int): Boolean =
        until { (host.childFragmentManager.findFragmentByTag("nav_host") as NavHostFragment).navController.currentDestination?.id == destination }

    fun tap(id: Int) = activity.findViewById<View>(id)!!.touch()

    /** Taps the tab of [destination] in the host's tab bar. */
    fun tab(destination: Int) = host.tabs!!.bottomNavigation.findViewById<View>(destination)!!.touch()

    /** Opens the drawer and taps its row [index]. */
    fun drawerRow(index: Int) {
        tap(R.id.iv_drawer)
        val drawer = activity.findViewById<View>(R.id.drawerLeft) as ViewGroup
        // Robolectric draws no frames: the drawer's slide runs as each frame's drawing would run it
        until { (drawer.parent as DrawerLayout).run { computeScroll(); isDrawerOpen(drawer) } }
        (drawer.getChildAt(0) as ViewGroup).getChildAt(index).touch()
        // the row closes the drawer: its slide back runs the same way, off the screen it opened
        until { (drawer.parent as DrawerLayout).run { computeScroll(); !isDrawerVisible(drawer) } }
    }

    /** Taps the text [text] (a row, a button) at its middle: the view there takes the touch, it or one around it. */
    fun tapText(text: String) = find(activity.window.decorView, text)!!.touch()

    /** Whether the window shows [text] once the screen has loaded. */
    fun shows(text: String): Boolean = until { texts(activity.window.decorView).any { text in it } }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** A new cart kept as the app's, holding each (product, quantity) of [items] with [options]. */
        fun newCart(vararg items: Pair<Long, Int>, options: Any = arrayListOf<Any>()) = runBlocking {
            val component = (RuntimeEnvironment.getApplication() as ElmerioApplication).appComponent
            val cartApi = component.provideApiClient().create(CartApi::class.java)
            val cartCache = component.provideCartIdPreferences()
            cartCache.updateCartId(cartApi.generateCart().asJsonObject["data"].asJsonObject["cart_id"].asLong)
            items.forEach { (product, quantity) ->
                cartApi.addCartItem(cartCache.getCartId(), product, hashMapOf("quantity" to quantity, "notes" to "", "options" to options))
            }
        }

        /** Sara signs in by e-mail with the code the stand-in prints; the session keeps her tokens and profile. */
        fun signIn(server: ShopApiServer) = runBlocking {
            ApiConfig.baseUrl = server.baseUrl()
            val app = RuntimeEnvironment.getApplication() as ElmerioApplication
            val api = app.appComponent.provideApiClient().create(AuthApi::class.java)
            val out = System.out
            val printed = ByteArrayOutputStream()
            System.setOut(PrintStream(printed, true))
            try {
                api.sendVerificationByType("email", hashMapOf("email" to "sara@example.com"))
            } finally {
                System.setOut(out)
            }
            val code = Regex("verification code for sara@example.com .*: (\\d{4})").find(printed.toString())!!.groupValues[1]
            val json = api.verifyAuthByType("email", hashMapOf("email" to "sara@example.com", "code" to code))
            UserSession(app).setLoginModel(Gson().fromJson(json.asJsonObject.get("data"), LoginModel::class.java))
            // then her profile, as the code step keeps it (VerificationFragment's UserAction)
            UserSession(app).saveUser(Gson().fromJson(api.getUser().asJsonObject.get("data"), User::class.java))
        }
    }
}

/**
 * Presses the view as a finger does: scrolled into sight as a person would, then a touch down and up at its middle
 * through its window once the screen's next frame is drawn, and what the touch posted is run. Fails when the view is
 * not shown, is 0 wide or high, or lies outside its window; a view that lies under another gives the touch to that one.
 */
fun View.touch(): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    // a frame still to come (an answer changed the screen) is drawn first: else the tap's click waits behind it
    fun drawn() {
        looper.idle()
        var frames = 0
        while (rootView.isLayoutRequested && frames++ < 20) looper.idleFor(Duration.ofMillis(16))
    }
    drawn()
    check(isShown && width > 0 && height > 0) { "not on screen to touch: $this (${width}x$height, shown: $isShown)" }
    val at = IntArray(2)
    val seen = Rect()
    var x = 0f
    var y = 0f
    // an answer drawn meanwhile can move the view: it is brought into sight again until its middle is in its visible part
    for (tries in 1..10) {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        drawn()
        getLocationInWindow(at)
        x = at[0] + width / 2f
        y = at[1] + height / 2f
        if (getGlobalVisibleRect(seen) && seen.contains(x.toInt(), y.toInt())) break
    }
    check(seen.contains(x.toInt(), y.toInt())) { "its middle ($x, $y) is outside its visible part $seen: $this" }
    val root = rootView
    check(x >= 0 && y >= 0 && x < root.width && y < root.height) { "outside its window (${root.width}x${root.height}) at ($x, $y): $this" }
    val down = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0))
    looper.idle()
    return true
}
