package com.elmerio.features.store.map

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import androidx.core.os.bundleOf
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.models.MapLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun confirmHandsOnThePinnedPlace() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var picked: Pair<DoubleArray, String?>? = null
        // the arguments MapLauncherLambda 0 gives a product's map option with no place chosen yet
        val map = MapFragment()
        map.arguments = bundleOf("location_details" to MapLocation(null, null, "", true), "is_full_screen" to false,
            "title" to "Location", "is_read_only" to false)
        map.onLocationSelected = { latLng, address -> picked = latLng to address }
        map.show(activity.supportFragmentManager, "MapFragment")
        until { map.googleMap != null }

        map.googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(24.7136, 46.6753)))
        // the sheet opens at its peek height: the customer drags it up to its confirm button
        val sheet = (map.dialog as BottomSheetDialog).behavior
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        until { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        map.binding!!.buttonView.touch()
        until { picked != null }

        assertEquals(24.7136, picked!!.first[0], 1e-9)
        assertEquals(46.6753, picked!!.first[1], 1e-9)
        assertEquals("", picked!!.second) // Robolectric's geocoder knows no places
    }
}
