/*
 * Reads one launch value for a MapFragment, picked by mode: two boolean flags, the location
 * details, the title, or a fused location client for the hosting activity. Missing arguments give
 * false, null or an empty string.
 */
package app.map.internal

import android.os.Build
import com.google.android.gms.location.LocationServices
import com.elmerio.features.store.map.MapFragment
import com.elmerio.models.MapLocation
import compat.Api33Compat

class MapArgumentsProvider(
    val fragment: MapFragment,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? { when(mode){
            0 -> return fragment.arguments?.getBoolean("is_full_screen") ?: false
            1 -> return fragment.arguments?.getBoolean("is_read_only") ?: false
            // Mode 2 gives null without arguments. On API 33 and above it reads through
            // Api33Compat, and below that through getParcelable under "location_details".
            2 -> return fragment.arguments?.let { argBundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                Api33Compat.getLocationDetails(argBundle) as MapLocation?
            } else argBundle.getParcelable<MapLocation>("location_details")
        }
            3 -> return fragment.arguments?.getString("title").orEmpty()
            else -> return fragment.activity?.let { activity ->
            LocationServices.getFusedLocationProviderClient(activity)
        }
        }
    }
}
