package com.elmerio.features.menuTheme.addNewAddress

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.Manifest
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.AddressApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class AddNewAddressFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    /** Runs the main looper while the requests run on IO threads, until [done] or 10 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theBranchesFooterAddsTheAddressNamedAtTheMapsCentre() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        // the branches screen goes into the nav host, as the menu theme's host would put it
        val branches = BranchesFragment()
        nav.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, branches).commitNow()
        val list = branches.binding!!.mListOne
        // the customer's addresses, then the footer: the list scrolled to its end
        until { list.adapter!!.itemCount > 1 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        until { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null }
        // the footer's safe click takes no tap in the clock's first second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.touch()
        until { nav.navController.currentDestination?.id == R.id.newBranchesFragment }

        var screen = nav.childFragmentManager.fragments.filterIsInstance<AddNewAddressFragment>().single()
        until { screen.googleMap != null }
        screen.binding!!.submitButton.touch()
        shadowOf(Looper.getMainLooper()).idle()
        // the activity made again (a rotation): the name sheet, whose screen is made anew, closes
        controller.recreate()
        nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.childFragmentManager.fragments.filterIsInstance<AddNewAddressFragment>().singleOrNull()?.googleMap != null }
        screen = nav.childFragmentManager.fragments.filterIsInstance<AddNewAddressFragment>().single()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), screen.childFragmentManager.fragments.filterIsInstance<AddAddressNameSheetFragment>())
        screen.googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(24.6877, 46.7219)))
        screen.binding!!.submitButton.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<AddAddressNameSheetFragment>().single()
        sheet.binding!!.input.setText("Work")
        sheet.binding!!.saveView.touch()
        until { nav.navController.currentDestination?.id != R.id.newBranchesFragment }

        assertEquals(R.id.hostStoreFragment, nav.navController.currentDestination?.id)
        val saved = runBlocking { app.appComponent.provideApiClient().create(AddressApi::class.java).getAddresses() }
            .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }.single { it.get("name").asString == "Work" }
        assertEquals(24.6877, saved.get("lat").asDouble, 1e-9)
        assertEquals(46.7219, saved.get("lng").asDouble, 1e-9)
    }
}
