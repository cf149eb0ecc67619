package compat

import android.location.Geocoder
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.MapLocation

/** Android 13's typed forms of the calls the map screen makes. */
@RequiresApi(33)
object Api33Compat {
    fun getLocationDetails(bundle: Bundle): MapLocation? = bundle.getParcelable("location_details", MapLocation::class.java)

    fun getFromLocation(geocoder: Geocoder, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) =
        geocoder.getFromLocation(latitude, longitude, 1, listener)
}
