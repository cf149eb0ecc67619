package app.map.internal

import android.location.Address
import android.location.Geocoder
import com.elmerio.features.store.map.MapFragment
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref

/** The geocoder's answer for the picked [location], handed to the map screen on the main thread. */
class GeocodeCallback(
    val addresses: Ref.ObjectRef<MutableList<Address>?>,
    val fragment: MapFragment,
    val location: LatLng
) : Geocoder.GeocodeListener {
    override fun onGeocode(list: MutableList<Address>) {
        addresses.element = list
        fragment.activity?.runOnUiThread { fragment.applyAddresses(list, location) }
    }
}
