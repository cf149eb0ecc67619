/*
 * Location callback for MapFragment picked by mode. Mode 0 takes a Location and moves the map. Any
 * other mode launches the fragment's permission request again.
 */
package app.map.internal

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.elmerio.features.store.map.MapFragment

class MapLocationCallback(
    val fragment: MapFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) { when(mode){
            0 -> {
                // A null location changes nothing.
                val loc = result as Location?
                if (loc != null) {
                    val current = fragment.currentLocation()
                    // A known current location wins over the reported one, and only the reported
                    // position leads to an address fetch.
                    if (current != null) {
                        MapFragment.setLocation(fragment, current)
                    } else {
                        MapFragment.setLocation(fragment, LatLng(loc.latitude, loc.longitude))
                        fragment.fetchAddress()
                    }
                }
            }
            else -> fragment.permissionLauncher.launch(fragment.permissions)
        } }
}
