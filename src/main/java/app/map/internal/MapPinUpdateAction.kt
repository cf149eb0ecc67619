/*
 * Sends a fixed position to the fragment's onLocationSelected listener as a latitude and longitude
 * pair with the current address. It does nothing when no listener is set.
 */
package app.map.internal

import com.google.android.gms.maps.model.LatLng
import com.elmerio.features.store.map.MapFragment

class MapPinUpdateAction(
    val fragment: MapFragment,
    val position: LatLng
) { fun invoke() {
            val lat = position.latitude
            val lon = position.longitude
            fragment.onLocationSelected?.invoke(
                doubleArrayOf(lat, lon),
                fragment.address
            )
        } }
