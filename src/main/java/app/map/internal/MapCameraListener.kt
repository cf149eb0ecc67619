/*
 * Connects MapFragment to camera moves and to the location permission result. Each camera move
 * fetches the address again. A permission result either turns on the my-location layer and asks
 * for the last known location, or shows a rationale whose action can launch the request again.
 */
package app.map.internal

import activityresult.PermissionResultListener
import com.google.android.gms.maps.GoogleMap
import com.elmerio.features.store.map.MapFragment
import app.databinding.MapBaseBinding2
import app.di.PermissionRationale
import app.services.SuccessCallbackListener

class MapCameraListener(
    val fragment: MapFragment
) : GoogleMap.OnCameraMoveListener, PermissionResultListener {

    override fun onCameraMove() {
        fragment.fetchAddress()
    }

    override fun onPermissionResult(result: Any?) {
        // Treats the result as permission name to granted flag. A single false takes the rationale
        // path, and an empty map counts as granted.
        val grantResults = result as Map<String, Boolean>
        if (!grantResults.containsValue(false)) {
            fragment.googleMap?.isMyLocationEnabled = true
            fragment.setLoading(true)
            // A null client skips the request. The success listener wraps MapLocationCallback mode
            // 0.
            fragment.fusedLocationClient.value?.lastLocation
                ?.addOnSuccessListener(SuccessCallbackListener(MapLocationCallback(fragment, 0), 3))
        } else {
            fragment.setLoading(false)
            // Without a binding or an attached activity no rationale is shown, and loading is
            // already off.
            val b = fragment.binding as MapBaseBinding2?
            b?.root?.let { root ->
                fragment.activity?.let { act ->
                    val rationale = fragment.languageWords.mobileApp.strings.get("location_rationale")
                    PermissionRationale.show(
                        act,
                        fragment.permissions,
                        root,
                        rationale,
                        MapLocationCallback(fragment, 1)
                    )
                }
            }
        }
    }
}
